// Stand-in for the Google Mobile Ads SDK's initialization status (an ad service, not served here):
// the app ignores it, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
