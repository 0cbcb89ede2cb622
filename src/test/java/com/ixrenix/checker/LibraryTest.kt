/*
 * Tests the library screen against a local CoinServer in three cases. A premium user sees the full
 * catalogue and can search by name. A free user sees a locked grid. A visit after the process has
 * already fetched the list reuses the stored one. Globals.isCallApiGetLib is reset before each
 * test because it is a process-wide flag. tap sends real down and up touch events to the window,
 * unlike click, so views laid over the grid receive them as on a device. pause lets time pass to
 * prove nothing happens. stepUntil runs single tasks where Member's endless animation keeps timed
 * idling from finishing.
 */
package com.ixrenix.checker

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import coinserver.CoinServer
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.ui.screen.library.LibraryFragment
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.utils.Globals
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val server = CoinServer.start(0)

    @Before
    fun start() {
        System.setProperty("coin.server.url", "http://127.0.0.1:${server.port()}")
        Globals.isCallApiGetLib = false // as a new process has it
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("coin.server.url")
    }

    private fun MainActivity.openLibrary(): RecyclerView {
        waitFor(R.id.homeFragment)
        click(R.id.library_tab)
        waitFor(R.id.libraryFragment)
        return findViewById(R.id.rvCoinLibrary)
    }

    /** A finger's tap on the middle of [view], given to the window as a device gives it; waits run its click. */
    private fun MainActivity.tap(view: View) {
        // Window coordinates of the view's top-left corner; the touch goes to its centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Down and up share one time stamp and form a zero-length tap.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** Lets a second pass, so a wrong navigation or a late server answer would show. */
    private fun pause() = (System.currentTimeMillis() + 1000).let { end -> waitUntil { System.currentTimeMillis() >= end } }

    /** Runs the main looper one task at a time until [done]: Member's endless pulse never lets a timed run end. */
    private fun stepUntil(done: () -> Boolean) {
        // At most 500 single tasks; the assert then fails if done never held.
        repeat(500) { if (!done()) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(done())
    }

    private fun RecyclerView.firstItem(): View {
        // Waits until the first cell is laid out with height, or the tap would hit nothing.
        waitUntil { isShown && childCount > 0 && getChildAt(0).height > 0 }
        return getChildAt(0)
    }

    @Test
    fun premiumUserSeesTheCatalogueSearchesByNameAndATapOpensTheDetail() {
        val app = launchAppWith { setFreemium(false) }
        // Premium is set on the view model after launch, with freemium already cleared in storage.
        app.viewModel.setPremium(true)
        val grid = app.openLibrary()
        // 12 is the size of the served catalogue, and the same 12 are then stored for later
        // visits.
        waitUntil { grid.adapter?.itemCount == 12 }
        waitUntil { app.data { getListOfCoinInLibrary().first() }.size == 12 }

        // The search action hides the keyboard; its results still show.
        val results = app.findViewById<RecyclerView>(R.id.rvCoinSearch)
        // Typing "euro" and then the search action gives four results, and the grid is hidden
        // behind them.
        app.findViewById<EditText>(R.id.edtSearch).apply { setText("euro"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitUntil { results.isShown && results.adapter?.itemCount == 4 && !grid.isShown }
        app.tap(app.findViewById(R.id.btn_clear_text))
        waitUntil { grid.isShown && !results.isShown }

        // The device's keyboard comes up as the user types (the layout listener's report).
        val library = (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as LibraryFragment
        // Robolectric raises no keyboard, so the layout listener's report is sent by hand before
        // typing.
        library.onKeyboardVisibilityChanged(true)
        app.findViewById<EditText>(R.id.edtSearch).setText("euro")
        waitUntil { results.isShown && results.adapter?.itemCount == 4 && !grid.isShown }

        app.tap(app.findViewById(R.id.btn_clear_text))
        waitUntil { grid.isShown && !results.isShown }
        // Clearing also empties the field, as well as swapping the lists back.
        assertEquals("", app.findViewById<EditText>(R.id.edtSearch).text.toString())

        app.tap(grid.firstItem())
        app.waitFor(R.id.coinDetailFragment)
        // The first grid cell is coin id 1, Lincoln Cent.
        assertEquals("Lincoln Cent", app.nav.currentBackStackEntry!!.arguments!!.getParcelable<Coin>("coin")!!.name)
        // The carousel's first picture comes from the stand-in, on the host the setting names.
        app.reach(R.id.coinDetailFragment)
        val carousel = app.findViewById<RecyclerView>(R.id.imgRecyclerView)
        // A decoded image with a positive width shows the request reached this server.
        waitUntil { carousel.getChildAt(0)?.findViewById<ImageView>(R.id.imgHolder)?.drawable?.intrinsicWidth ?: 0 > 0 }
    }

    @Test
    fun freeUserSeesTheLockAndTheUnlockTapReachesMember() {
        val app = launchAppWith { }
        val grid = app.openLibrary()
        waitUntil { grid.adapter?.itemCount == 12 }
        // All three lock views show for a free user.
        for (id in listOf(R.id.iv_lock, R.id.blurLockLayout, R.id.cl_premium)) {
            assertEquals(View.VISIBLE, app.findViewById<View>(id).visibility)
        }
        assertFalse(app.findViewById<EditText>(R.id.edtSearch).isEnabled)

        app.tap(grid.firstItem())
        // After a second, the tap on a locked cell must not have navigated.
        pause()
        assertEquals(R.id.libraryFragment, app.nav.currentDestination?.id)

        app.tap(app.findViewById(R.id.tv_unlock))
        // stepUntil is used instead of waitFor because Member's animation keeps the looper busy.
        stepUntil { app.nav.currentDestination?.id == R.id.memberFragment }
    }

    @Test
    fun aLaterVisitInTheProcessShowsTheStoredListWithoutAskingTheServer() {
        // Marked as already fetched in this process, so the library should read storage only.
        Globals.isCallApiGetLib = true
        val app = launchAppWith { setListOfCoinInLibrary(listOf(coin(1, "Cent"))) }
        val grid = app.openLibrary()
        waitUntil { grid.adapter?.itemCount == 1 }
        // After a second the grid still has one item, so no server answer replaced the stored
        // list.
        pause()
        assertEquals(1, grid.adapter?.itemCount)
    }
}
