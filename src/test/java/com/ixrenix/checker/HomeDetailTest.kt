/*
 * Tests Home's recent coins and the coin detail opened from them, plus the ad cadence and the rate
 * prompt. homeWithTwoCoins seeds two recents, Cent and Dime, and a count of earlier detail opens,
 * then waits until the Cent row is laid out. Rows are found by any TextView text among the list's
 * current children, so only rows laid out on screen are found; the class asks for a tall screen
 * for that reason. openCent taps that row and waits for the detail and its list of other coins.
 * Dialogs are answered on the latest one shown, and stored results are polled through data because
 * saves finish later.
 */
package com.ixrenix.checker

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.data.DataMemory
import com.ixrenix.checker.ui.screen.home.HomeFragment
import com.ixrenix.checker.ui.screen.main.MainActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// A tall screen lays out both recent rows.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class HomeDetailTest {
    private val cent = coin(1, "Cent")
    private val dime = coin(2, "Dime")

    private fun homeWithTwoCoins(openedBefore: Int = 0): MainActivity {
        val app = launchAppWith { setListRecentCoin(listOf(cent, dime)); setCountOpenCoinDetail(openedBefore) }
        app.waitFor(R.id.homeFragment)
        waitUntil { app.row(R.id.rv_recent_coin, "Cent") != null }
        return app
    }

    /** The shown row of [list] that names [name]. */
    private fun MainActivity.row(list: Int, name: String) = findViewById<RecyclerView?>(list)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { name in texts(it) }
    }

    /**
     * Collects text depth-first from every TextView under the view; any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.openCent() {
        row(R.id.rv_recent_coin, "Cent")!!.performClick()
        waitFor(R.id.coinDetailFragment)
        waitUntil { row(R.id.rvCoinOther, "Dime") != null }
    }

    private fun answerDialog(button: Int) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(button).performClick()
    }

    @Test
    fun recentCoinOpensItsDetailAndFavoriteStoresIt() {
        // The third open is the stored fullLoop start: the ad is tried (none is ready), then the detail opens.
        val app = homeWithTwoCoins(openedBefore = 2)
        // Kept so the test can deliver the SDK's load-failed callback after the detail has opened.
        val ads = (app.screen as HomeFragment).adHelper
        app.openCent()
        assertTrue(ShadowLog.getLogsForTag("AdHelper").any { it.msg == "Quang cao chua san sang" })
        // The SDK's later report that the reload failed opens nothing more.
        ads.onAdLoadFailed(null)
        app.waitFor(R.id.coinDetailFragment)
        // Home stays under the detail on the back stack, so back returns there.
        assertEquals(R.id.homeFragment, app.nav.previousBackStackEntry?.destination?.id)
        assertEquals("Detail Recents", app.findViewById<TextView>(R.id.tvHeaderTitle).text)
        assertEquals("Cent", app.findViewById<TextView>(R.id.tvCoinName).text)
        // The seeded confidence 90.0 shows as "90%".
        assertEquals("90%", app.findViewById<TextView>(R.id.tvAccuracyValue).text)
        assertTrue(texts(app.findViewById(R.id.rvAttribute)).contains("Country 1"))
        // One other coin: the two recents minus the one shown.
        assertEquals(1, app.findViewById<RecyclerView>(R.id.rvCoinOther).adapter?.itemCount)
        // The other recent coin is offered, and a tap shows it.
        app.row(R.id.rvCoinOther, "Dime")!!.performClick()
        waitUntil { app.findViewById<TextView>(R.id.tvCoinName).text == "Dime" }
        app.click(R.id.ibFavorite)
        waitUntil { app.data { getListOfFavorite().first() } == listOf(cent) }
        app.click(R.id.ibBack)
        app.waitFor(R.id.homeFragment)
    }

    @Test
    fun deleteFromRecentDetailAfterConfirmRemovesIt() {
        val app = homeWithTwoCoins()
        app.openCent()
        // A detail opened from recents offers delete.
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.ibDelete).visibility)
        app.click(R.id.ibDelete)
        answerDialog(R.id.tvConfirm)
        app.waitFor(R.id.homeFragment)
        waitUntil { app.data { getListRecentCoin().first() } == listOf(dime) }
    }

    @Test
    fun clearOnHomeAsksFirstCancelKeepsConfirmRemoves() {
        val app = homeWithTwoCoins()
        val list = app.findViewById<RecyclerView>(R.id.rv_recent_coin)
        app.row(R.id.rv_recent_coin, "Cent")!!.findViewById<View>(R.id.iv_item_clear).performClick()
        answerDialog(R.id.tvCancel)
        // Cancel leaves both rows; the adapter count is read at once, with no wait.
        assertEquals(2, list.adapter?.itemCount)
        app.row(R.id.rv_recent_coin, "Cent")!!.findViewById<View>(R.id.iv_item_clear).performClick()
        answerDialog(R.id.tvConfirm)
        // Confirm drops the row from the adapter at once, and storage catches up later, hence the
        // wait below.
        assertEquals(1, list.adapter?.itemCount)
        waitUntil { app.data { getListRecentCoin().first() } == listOf(dime) }
    }

    /** showAds() counts this open, then an ad is due at the stored start and every frequency step after; never for premium. */
    @Test
    fun adCadenceFollowsStoredFullLoopAndSparesPremium() {
        val app = launchAppWith { }
        app.waitFor(R.id.homeFragment)
        // Stored after launch: start 2 and frequency 3 make opens 2, 5 and 8 due within 1..10.
        app.data { setFullLoopStart(2); setFullLoopFrequency(3) }
        fun showAdsAt(open: Int): Boolean {
            val due = app.showAds()
            // Waits for this open to be counted, so the next call sees the count it follows.
            waitUntil { app.data { getCountOpenCoinDetail().first() } == open }
            return due
        }
        assertEquals(listOf(2, 5, 8), (1..10).filter { showAdsAt(it) })
        // Once premium is set, none of opens 11..15 is due, not even 11 and 14, which follow the
        // cadence.
        app.viewModel.setFreemium(false)
        app.viewModel.setPremium(true)
        assertEquals(emptyList<Int>(), (11..15).filter { showAdsAt(it) })
    }

    /** Home asks for a rating on an even open count, once a process. */
    @Test
    fun ratePromptOnEvenOpenCountOnce() {
        // Reset first, since this singleton's flag outlives a single test.
        DataMemory.getInstance().setShowRateAppInHome(false)
        val app = launchAppWith { setCountOpenApp(3) }
        app.waitFor(R.id.homeFragment)
        // Two trips away and back give Home more chances to prompt; still only one rate dialog may
        // show.
        repeat(2) {
            app.click(R.id.library_tab)
            app.onBackPressed()
            app.waitFor(R.id.homeFragment)
        }
        // Shown dialogs that contain tvRateApp are the rate prompts.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tvRateApp) != null })
    }
}
