/*
 * Runs once when the app process starts: Hilt's setup in super.onCreate comes first, then the
 * Mobile Ads SDK is started and the shared image loader gets a default configuration.
 */
package com.ixrenix.checker

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CoinCheckerApplication : Hilt_CoinCheckerApplication() {
    override fun onCreate() {
        super.onCreate()
        // The empty callback means initialization status is ignored.
        MobileAds.initialize(this) {}
        val config: ImageLoaderConfiguration =
            ImageLoaderConfiguration.Builder(applicationContext).build()
        // Initialises the shared loader singleton.
        ImageLoader.getInstance().init(config)
    }
}
