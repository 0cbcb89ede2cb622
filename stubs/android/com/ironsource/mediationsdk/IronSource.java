// Stand-in for the IronSource mediation SDK's entry point: an ad service, and not served here.
// No ad network is reached: an interstitial is never ready, so AdHelper.showReward completes its
// listener at once. A load stays pending and reports nothing: AdHelper loads again right after
// completing a listener, so a reported load failure would complete that same listener twice.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void init(Context context, String appKey) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    // Nothing is ever ready, so a show fails, reported on the main thread as the SDK's callbacks are.
    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdShowFailed(new IronSourceError(0, "no ad is ready"), null));
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
