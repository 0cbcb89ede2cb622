/*
 * Drives the camera flow through a launched MainActivity under Robolectric against a local
 * CoinServer. The server starts on port 0 so a free port is picked, and its URL goes in the
 * coin.server.url property. openCamera seeds storage, grants the camera permission and walks Home,
 * then Member, then Camera. pickFromGallery writes a JPEG to cacheDir and answers the gallery
 * intent with its file Uri. The tests cover three cases: a detection that succeeds, a server
 * failure that shows the error dialog and counts nothing, and a free user at the detection limit
 * who is routed through Member. tearDown stops the server and clears the property so later classes
 * don't point at it.
 */
package com.ixrenix.checker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.ixrenix.checker.ui.screen.detail.DetailFragmentArgs
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.ui.screen.member.MemberFragment
import com.ixrenix.checker.utils.BitmapUtil
import coinserver.CoinServer
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * Started fresh for each test in setUp; one test stops it early so the upload fails.
     */
    private lateinit var server: CoinServer

    @Before
    fun setUp() {
        // Member's pulse animation restarts itself forever: frames run only as waitUntil moves the clock.
        ShadowChoreographer.setPaused(true)
        server = CoinServer.start(0)
        // Set before any launch in the test so the app's requests go to this server's port.
        System.setProperty("coin.server.url", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so no later test class reads the URL of a stopped server.
        System.clearProperty("coin.server.url")
    }

    /** A free user with detections left: camera button, then "continue free" on Member. */
    private fun openCamera(): MainActivity {
        // An empty seed still stores install seen and two opens, so no first-run or open-count
        // prompt gets in the way.
        val app = launchAppWith { }
        // Granted up front so the permission is already held when Camera opens.
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA)
        app.reach(R.id.homeFragment)
        app.click(R.id.fab_open_camera)
        app.reach(R.id.memberFragment)
        // Free users pass through Member first; this is its option to go on while detections
        // remain.
        app.click(R.id.tv_free_continue)
        app.reach(R.id.cameraFragment)
        return app
    }

    /** Picks a one-colour JPEG from the gallery, answering the picker's intent as Android does. */
    private fun MainActivity.pickFromGallery(colour: Int) {
        val file = File(cacheDir, "picked.jpg")
        file.outputStream().use {
            // 64×64, so a decoded width of 64 on the detail later proves this very image reached
            // it.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        click(R.id.ll_open_gallery)
        // The gallery button starts an ACTION_GET_CONTENT picker for a result; it is read from the
        // shadow, not run.
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // RESULT_OK with the file Uri as data acts as the user's choice, and the app opens the
        // file from cacheDir.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    // Native graphics: the picked JPEG is really encoded and decoded, so the server sees its colour.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPickShowsTheClosestCoinCountsTheDetectionAndKeepsItInRecents() {
        val app = openCamera()
        app.pickFromGallery(Color.rgb(0xB8, 0x73, 0x33)) // copper
        app.waitFor(R.id.coinDetailFragment)
        // The chosen coin travels as a nav argument; copper's nearest match is Lincoln Cent, with
        // 11 further matches in others.
        val coin = DetailFragmentArgs.fromBundle(app.nav.currentBackStackEntry!!.arguments!!).coin
        assertEquals("Lincoln Cent", coin.name)
        assertEquals(11, coin.others?.size)
        assertEquals(64, BitmapUtil.convertStringToBitmap(coin.bitmapStr)?.width) // the picked image
        // The count and the recents list are saved after navigation, so the count is polled until
        // it reaches 1.
        waitUntil { app.data { getCountDetectCoin().first() } == 1 }
        assertEquals(listOf("Lincoln Cent"), app.data { getListRecentCoin().first() }.map { it.name })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun serverErrorShowsTheErrorDialogAndAShotWithNoCameraFailsSoft() {
        val app = openCamera()
        // Stopping the server after Camera has opened makes the upload fail, which must show the
        // default error title.
        server.stop()
        app.pickFromGallery(Color.GRAY)
        // The shown title view signals that the failure path has finished.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvDialogTitle)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.error_default_title), dialog.findViewById<TextView>(R.id.tvDialogTitle).text)
        dialog.findViewById<View>(R.id.tvOk).performClick() // restarts the camera, of which there is none here
        assertFalse(dialog.isShowing)
        // A shot fails soft into the same dialog.
        app.click(R.id.btn_take_photo)
        // A new dialog instance, not the dismissed one, proves the shot raised its own error.
        waitUntil { ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing }
        assertEquals(R.id.cameraFragment, app.nav.currentDestination?.id)
        // Neither failure leaves Camera or counts a detection.
        assertEquals(0, app.data { getCountDetectCoin().first() })
    }

    @Test
    fun freeUserAtTheLimitGoesToMemberFirstAndAPurchaseThereOpensTheCamera() {
        // Three stored detections put this free user at the limit, so tv_free_continue stays
        // hidden on Member.
        val app = launchAppWith { setCountDetectCoin(3) }
        app.reach(R.id.homeFragment)
        app.viewModel.handleOpenCamera() // MainActivity's camera event
        app.reach(R.id.memberFragment)
        // Closing Member returns to Home, and the second try goes through the camera button
        // itself.
        app.click(R.id.btn_close)
        app.reach(R.id.homeFragment)
        app.click(R.id.fab_open_camera)
        app.reach(R.id.memberFragment)
        assertEquals(View.GONE, app.findViewById<View>(R.id.tv_free_continue).visibility)
        // Member was told it came for the camera, so a purchase goes on there.
        (app.screen as MemberFragment)
            .onPurchaseCompleted(Purchase("""{"productId":"iap_premium_weekly","autoRenewing":true}""", ""))
        app.reach(R.id.cameraFragment)
    }
}
