// Stand-in for the IronSource SDK's impression callback (an ad service, not served here). Nothing
// calls it, as the stand-in SDK shows no ads.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
