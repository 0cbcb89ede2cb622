package com.ixrenix.checker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsSplashThenIntroAndContinueReachesHome() {
        val app = launchApp().get()
        assertEquals(R.id.splashFragment, app.nav.currentDestination?.id)
        app.waitFor(R.id.introFragment)
        repeat(3) { app.click(R.id.continue_layout) }
        app.waitFor(R.id.homeFragment)
        assertEquals(1, app.data { getCountOpenApp().first() })
        // Home's first view asks for a rating and marks the install as seen.
        waitUntil { !app.data { isFirstTimeInstall().first() } }
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.tvRateApp) != null })
    }

    @Test
    fun laterStartGoesStraightHomeAndCountsTheOpen() {
        val app = launchAppWith { setCountOpenApp(4) }
        app.waitFor(R.id.homeFragment)
        waitUntil { app.data { getCountOpenApp().first() } == 5 }
    }

    @Test
    fun tabsShowTheirScreensAndTheBottomBarHidesElsewhere() {
        val app = launchAppWith { }
        app.waitFor(R.id.homeFragment)
        val bar = app.findViewById<View>(R.id.bottom_nav)
        for ((tab, screen) in listOf(R.id.library_tab to R.id.libraryFragment, R.id.settings_tab to R.id.settingFragment,
                R.id.collections_tab to R.id.collectionFragment, R.id.home_tab to R.id.homeFragment)) {
            app.click(tab)
            app.waitFor(screen)
            assertEquals(View.VISIBLE, bar.visibility)
        }
        app.nav.navigate(R.id.action_global_memberFragment)
        app.waitFor(R.id.memberFragment)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun homeListsStoredRecentCoins() {
        val app = launchAppWith { setListRecentCoin(listOf(coin(1, "Cent"), coin(2, "Dime"))) }
        app.waitFor(R.id.homeFragment)
        val list = app.findViewById<RecyclerView>(R.id.rv_recent_coin)
        waitUntil { list.adapter?.itemCount == 2 }
    }
}
