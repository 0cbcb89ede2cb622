// Stand-in for the IronSource SDK's native ad (an ad service, not served here): only named as a
// callback parameter type, so it has no members.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
}
