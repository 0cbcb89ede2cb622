package com.ixrenix.checker

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixrenix.checker.data.DataManager
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the launcher activity as Android does; the Application comes from the manifest. */
fun launchApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

/**
 * A start after earlier ones that left [seed] in storage (install seen and two opens before, so
 * no open-count prompt, unless the seed says otherwise).
 */
fun launchAppWith(seed: suspend DataManager.() -> Unit): MainActivity {
    val earlier = launchApp()
    earlier.get().data { setFirstTimeInstall(false); setCountOpenApp(2); seed() }
    earlier.pause().stop().destroy()
    return launchApp().get()
}

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The app's own DataManager, as Dagger handed it to the activity's view model. */
val MainActivity.dataManager: DataManager
    get() = MainViewModel::class.java.getDeclaredField("dataManager").let {
        it.isAccessible = true
        it.get(viewModel) as DataManager
    }

/** Runs the main looper (and lets DataStore's IO threads finish) until [done] holds. */
fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    assertTrue("condition not reached in $seconds s", done())
}

/** Lets the splash delay pass and waits until [destination] shows. */
fun MainActivity.waitFor(destination: Int) = waitUntil { nav.currentDestination?.id == destination }

/** The fragment the nav host shows now. */
val MainActivity.screen
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits until [destination] shows: its route taken and then its fragment resumed (its transaction needs frames). */
fun MainActivity.reach(destination: Int) {
    waitFor(destination)
    waitUntil { screen?.let { it.tag == nav.currentBackStackEntry?.id && it.isResumed } == true }
}

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Reads or writes through the app's DataManager off the main thread while the main looper runs:
 * DataStore runs an edit's transform in its caller's context, so a screen's pending edit needs the
 * main thread.
 */
fun <T> MainActivity.data(block: suspend DataManager.() -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { dataManager.block() }
    waitUntil { result.isCompleted }
    return runBlocking { result.await() }
}

fun coin(id: Int, name: String) = Coin(
    id = id, name = name, confidence = 90.0, full_desc = "$name description",
    images = listOf("/images/$id.jpg"),
    attributes = """{"Country":"Country $id","Diameter":"19 mm"}"""
)
