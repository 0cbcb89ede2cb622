// Stand-in for the Google Mobile Ads SDK's initialization callback (an ad service, not served here):
// the type of the lambda the Application passes to MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
