// Stand-in for the IronSource SDK's integration check (an ad service, not served here): there are
// no ad network adapters to check, so it does nothing.
package com.ironsource.mediationsdk.integration;

import android.content.Context;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    public static void validateIntegration(Context context) {
    }
}
