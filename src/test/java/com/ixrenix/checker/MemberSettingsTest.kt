package com.ixrenix.checker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.member.MemberFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemberSettingsTest {
    // Member's yearly plan pulses for ever, and frames that advance the clock themselves would
    // keep idle() running: frames come only as the tests let time pass.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)


    private fun MainActivity.openSettings() {
        reach(R.id.homeFragment)
        click(R.id.settings_tab)
        reach(R.id.settingFragment)
    }

    private val MainActivity.member get() = screen as MemberFragment

    /** A settings row: the clickable parent of its icon. */
    private fun MainActivity.settingRow(icon: Int) = findViewById<View>(icon).parent.parent as View

    private fun MainActivity.clickView(view: View) {
        view.performClick()
        shadowOf(mainLooper).idle()
    }

    /** The next activity the app started, opened out of a chooser if it went through one. */
    private fun MainActivity.started(): Intent {
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }
        val intent = shadowOf(application).nextStartedActivity
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT)!! else intent
    }

    /** ProductDetails has no public constructor; Play builds it from the store's JSON, as this does. */
    private fun product(id: String, price: String, micros: Long): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).let {
            it.isAccessible = true
            it.newInstance(
                """{"productId":"$id","type":"subs","title":"Premium","name":"Premium","subscriptionOfferDetails":[{"offerIdToken":"t-$id",
                "basePlanId":"base","offerTags":[],"pricingPhases":[{"formattedPrice":"$price","priceAmountMicros":$micros,
                "priceCurrencyCode":"USD","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
            )
        }

    @Test
    fun aFreeUsersSecondOpenOffersPremiumOnce() {
        val app = launchAppWith { setCountOpenApp(1) }
        app.reach(R.id.memberFragment)
        waitUntil { app.data { getCountOpenApp().first() } == 3 }
    }

    @Test
    fun memberShowsPricesOnlyWhenDetailsComeAndCloseReturns() {
        val app = launchAppWith { }
        app.openSettings()
        app.click(R.id.cl_premium)
        app.reach(R.id.memberFragment)
        val (weekly, yearly, notice) = listOf(R.id.tv_price_weekly, R.id.tv_price_yearly, R.id.tv_price_yearly_notice)
            .map { app.findViewById<TextView>(it) }
        assertEquals(listOf("Weekly", "Yearly", ""), listOf(weekly, yearly, notice).map { it.text.toString() })
        app.member.onProductListResponse(hashMapOf(
            "iap_premium_weekly" to product("iap_premium_weekly", "$4.99", 4_990_000),
            "iap_premium_yearly" to product("iap_premium_yearly", "$52.00", 52_000_000)
        ))
        waitUntil { weekly.text.toString() == "$4.99 / Week" && yearly.text.toString() == "$52.00 / Year" }
        assertTrue(notice.text.endsWith("($1 / Week)"))
        ShadowLog.clear()
        app.click(R.id.weekly_layout)
        assertTrue(ShadowLog.getLogsForTag("IAP").any { it.msg == "iap_premium_weekly" })
        val pulse = app.findViewById<View>(R.id.border_view_yearly)
        app.click(R.id.btn_close)
        app.reach(R.id.settingFragment)
        // The yearly plan's pulse ends with the screen it drew on.
        val alpha = pulse.alpha
        shadowOf(app.mainLooper).idleFor(Duration.ofMillis(300))
        assertEquals(alpha, pulse.alpha)
    }

    @Test
    fun aCompletedPurchaseMakesTheAppPremium() {
        val app = launchAppWith { }
        app.openSettings()
        app.click(R.id.cl_premium_subscription)
        app.reach(R.id.memberFragment)
        app.member.onPurchaseCompleted(Purchase(
            """{"orderId":"GPA.1","packageName":"com.ixrenix.checker","productId":"iap_premium_weekly","purchaseTime":1,
            "purchaseState":0,"purchaseToken":"token","autoRenewing":true,"acknowledged":true}""", "signature"))
        app.reach(R.id.settingFragment)
        // The rows follow: no upsell, and the subscription row opens the store's page.
        waitUntil { app.findViewById<View>(R.id.cl_premium).visibility == View.GONE }
        assertEquals("My subscription", app.findViewById<TextView>(R.id.tv_premium_subscription).text.toString())
        app.click(R.id.cl_premium_subscription)
        assertEquals("https://play.google.com/store/account/subscriptions", app.started().dataString)
        app.click(R.id.library_tab)
        app.reach(R.id.libraryFragment)
        waitUntil { app.findViewById<View>(R.id.edtSearch).isEnabled }
        assertEquals(View.GONE, app.findViewById<View>(R.id.blurLockLayout).visibility)
        app.click(R.id.home_tab)
        app.reach(R.id.homeFragment)
        waitUntil { app.findViewById<View>(R.id.cl_premium).visibility == View.GONE }
    }

    @Test
    fun settingsRowsStartTheirIntentsAndScreens() {
        val app = launchAppWith { }
        app.openSettings()
        assertEquals("Upgrade to Premium", app.findViewById<TextView>(R.id.tv_premium_subscription).text.toString())
        app.clickView(app.settingRow(R.id.iv_rate))
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing && review.findViewById<View>(R.id.tvRateApp) != null)
        review.dismiss()
        app.clickView(app.settingRow(R.id.iv_share))
        app.started().let { assertEquals(Intent.ACTION_SEND, it.action); assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.ixrenix.checker")) }
        app.clickView(app.settingRow(R.id.iv_feedback))
        assertEquals("feedback@mail.example", app.started().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        app.clickView(app.settingRow(R.id.iv_terms))
        assertEquals("https://app-site.example/terms-of-service", app.started().dataString)
        app.clickView(app.settingRow(R.id.iv_privacy))
        assertEquals("https://app-site.example/privacy-policy", app.started().dataString)
        // A free user's subscription row leads to Member.
        app.click(R.id.cl_premium_subscription)
        app.reach(R.id.memberFragment)
        // Member's own terms and privacy links open their pages too.
        val links = (app.findViewById<View>(R.id.tv_payment_notice).parent as ViewGroup).let {
            it.getChildAt(it.indexOfChild(app.findViewById(R.id.tv_payment_notice)) + 1) as ViewGroup
        }
        app.clickView(links.getChildAt(0))
        assertEquals("https://app.example/terms-of-service", app.started().dataString)
        app.clickView(links.getChildAt(1))
        assertEquals("https://app.example/privacy-policy", app.started().dataString)
    }

    @Test
    fun continueFreeOpensTheCameraAndBackLeavesMember() {
        val app = launchAppWith { }
        app.reach(R.id.homeFragment)
        app.click(R.id.cv_capture_coin)
        app.reach(R.id.memberFragment)
        waitUntil { app.findViewById<View>(R.id.tv_free_continue).visibility == View.VISIBLE }
        app.click(R.id.tv_free_continue)
        app.reach(R.id.cameraFragment)
        app.onBackPressed()
        app.reach(R.id.homeFragment)
    }
}
