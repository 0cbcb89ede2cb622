package com.ixrenix.checker

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ixrenix.checker.ui.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartGoesFromSplashToIntro() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        println("dest0=" + nav.currentDestination?.label)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("dest1=" + nav.currentDestination?.label)
        assertEquals(R.id.introFragment, nav.currentDestination?.id)
    }
}
