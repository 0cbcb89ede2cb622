// Stand-in for the FinestWebView in-app browser (not served here): show(url) opens the page in the
// device's browser through an ACTION_VIEW intent.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
