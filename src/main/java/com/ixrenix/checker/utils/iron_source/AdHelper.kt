/*
 * Wraps ironSource interstitial ads behind one completion callback. Construction starts the SDK,
 * registers this object for interstitial events and begins a load, so showReward may find an ad
 * already ready. showReward stores the caller's listener, and the close, show-failure and
 * load-failure callbacks signal it through adHelperOnCompleted, while other events are only
 * logged. The listener field is the only state shared between showReward and the SDK callbacks.
 */
package com.ixrenix.checker.utils.iron_source

import android.content.Context
import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class AdHelper(context: Context) : LevelPlayInterstitialListener, ImpressionDataListener,
    LevelPlayNativeAdListener {
    /**
     * This is null before the first showReward and after a call made when no ad was ready, so
     * failure and close events then reach no one.
     */
    private var listener: IAdHelperListener? = null

    companion object {
        const val APP_KEY = "YOUR_IRONSOURCE_APP_KEY"
        const val TAG = "AdHelper"
    }

    init {
        Log.d(TAG, "Khoi tao ironSource")
        IronSource.init(context, APP_KEY)
        IronSource.setLevelPlayInterstitialListener(this)
        IntegrationHelper.validateIntegration(context)
        // Preloading here lets the first showReward find an ad ready instead of falling back to an
        // immediate completion.
        IronSource.loadInterstitial()
    }

    /**
     * Replaces any earlier listener, so callbacks reach only the latest one. With nothing ready
     * the caller is completed at once and let go, and a new load starts for a later call.
     */
    fun showReward(listener: IAdHelperListener) {
        this.listener = listener
        if (IronSource.isInterstitialReady()) {
            Log.d(TAG, "Goi lenh hien thi quang cao")
            IronSource.showInterstitial()
        } else {
            Log.d(TAG, "Quang cao chua san sang")
            this.listener?.adHelperOnCompleted()
            this.listener = null
            Log.d(TAG, "Thuc hien tai lai quang cao")
            IronSource.loadInterstitial()
        }
    }

    override fun onAdReady(adInfo: AdInfo?) {
        Log.d(TAG, "onAdReady")
    }

    /**
     * A failed load also ends a pending wait, so the caller continues without an ad.
     */
    override fun onAdLoadFailed(error: IronSourceError?) {
        Log.d(TAG, "onAdLoadFailed")
        listener?.adHelperOnCompleted()
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        Log.d(TAG, "onAdOpened")
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        Log.d(TAG, "onAdShowSucceeded")
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        Log.d(TAG, "onAdShowFailed")
        listener?.adHelperOnCompleted()
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        Log.d(TAG, "onAdClicked")
    }

    /**
     * This is the normal end of a shown ad: the caller resumes once the user dismisses it.
     */
    override fun onAdClosed(adInfo: AdInfo?) {
        Log.d(TAG, "onAdClosed")
        listener?.adHelperOnCompleted()
    }

    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        Log.d(TAG, "onImpressionSuccess")
    }

    // Implement LevelPlayNativeAdListener
    override fun onAdLoaded(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
        Log.d(TAG, "onAdLoaded")
    }

    /**
     * Native-ad load failures complete the caller the same way interstitial ones do.
     */
    override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd?, error: IronSourceError?) {
        Log.d(TAG, "onAdLoadFailed")
        listener?.adHelperOnCompleted()
    }

    override fun onAdClicked(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
        Log.d(TAG, "onAdClicked")
    }

    override fun onAdImpression(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
        Log.d(TAG, "onAdImpression")
    }
}
