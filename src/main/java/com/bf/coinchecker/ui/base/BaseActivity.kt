/*
 * Abstract base activity that opens links in a custom tab with fallbacks and keeps the app-wide
 * night mode in step with the system setting. It extends Hilt_BaseActivity, whose
 * context-available hook assigns viewModelFactory, and it implements BillingObserver. openUrl
 * looks up the installed handlers before it chooses how to launch, and any failure ends with the
 * URL copied to the clipboard.
 */
package com.bf.coinchecker.ui.base

import billing.BillingHelper
import billing.BillingObserver

import viewmodel.ViewModelFactory

import util.ToastHelper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import javax.inject.Inject

abstract class BaseActivity : Hilt_BaseActivity(), BillingObserver {
    /**
     * Never assigned here, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingHelper: BillingHelper

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory

    fun openUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            // This intent is only used to look up handlers and is never launched.
            val customTab = Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                setDataAndType(Uri.parse(url), "text/plain")
            }
            var activityList = packageManager.queryIntentActivities(
                customTab,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // The query widens to MATCH_ALL only when no default handler answers.
            if (activityList.isEmpty()) {
                activityList = packageManager.queryIntentActivities(
                    customTab,
                    PackageManager.MATCH_ALL
                )
            }

            if (activityList.isEmpty()) {
                // With no handler found, the system resolves a plain VIEW intent, which can throw
                // ActivityNotFoundException into the catch below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                // The custom tab is pinned to the package of the first handler in the list.
                customTabsIntent.intent.setPackage(activityList[0].activityInfo.packageName)
                customTabsIntent.intent.data = Uri.parse(url)
                ContextCompat.startActivity(
                    this, customTabsIntent.intent, customTabsIntent.startAnimationBundle
                )
            }
        } catch (ignore: Exception) {
            // Any exception from the lookup or the launch lands here, so the user can still paste
            // the link.
            val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val myClip = ClipData.newPlainText("URL", url)
            myClipboard.setPrimaryClip(myClip)
            ToastHelper.show(this, "URL copied to clipboard")
        }
    }

    val iapIds: HashMap<Any, Any> = hashMapOf()
    /**
     * Built on first access, once per activity instance.
     */
    val lazyOne: LazyOne by lazy {
        LazyOne()
    }
    val lazyTwo: LazyTwo by lazy {
        LazyTwo()
    }
    val iapProductIds = listOf("iap_premium_weekly", "iap_premium_yearly")

    /**
     * Example: uiMode 0x21 masked with 0x30 gives 0x20, which is NIGHT_YES, so dark mode is
     * forced. Every other value, including undefined, forces light mode, unlike onCreate.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val modeNight =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // When the night bits are undefined, the app follows the system setting.
        when (modeNight) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    companion object {
        const val MODE_NONE: Int = 0x0
    }
}
