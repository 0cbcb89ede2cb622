/*
 * Exercises the app's own DataManager network methods, taken from a launched MainActivity, against
 * a local CoinServer. list and detect run each call through MainActivity.data off the main thread,
 * pass the result through DecryptionUtil, and parse the JSON into ResultResponseModel with Gson.
 * JUnit makes a new instance for each test, so each test starts its own server in the field
 * initializer and sets the URL property before the activity launches. Paging is checked with ids
 * starting at 1: limit 3 with offset 2 gives ids 3, 4 and 5, and an offset past the end gives an
 * empty list with error code 0. Detection is checked by colour ranking, and an empty upload must
 * come back with a non-zero error code.
 */
package com.ixrenix.checker

import android.graphics.Bitmap
import coinserver.CoinServer
import com.google.gson.Gson
import com.ixrenix.checker.data.model.api.ResultResponseModel
import com.ixrenix.checker.ui.screen.main.MainActivity
import com.ixrenix.checker.utils.DecryptionUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

/** The app's own network code, as Dagger provides it, against the coin server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinServerApiTest {
    private val server = CoinServer.start(0)
    private lateinit var app: MainActivity

    @Before
    fun start() {
        System.setProperty("coin.server.url", "http://127.0.0.1:${server.port()}")
        app = launchApp().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("coin.server.url")
    }

    private fun list(limit: String, offset: String) = Gson().fromJson(
        DecryptionUtil.decryptListCoin(app.data { apiListCoin(limit, offset) }), ResultResponseModel::class.java)

    /** Uploads [image] the way CameraFragment does: one multipart part "image". */
    private fun detect(image: ByteArray) = Gson().fromJson(DecryptionUtil.decryptDetectCoin(app.data {
        apiDetectCoin(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "coin.jpg", image.toRequestBody("image/*".toMediaTypeOrNull())).build())
    }), ResultResponseModel::class.java)

    private fun jpegOf(colour: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            .compress(Bitmap.CompressFormat.JPEG, 100, it)
    }.toByteArray()

    @Test
    fun listPagesByLimitAndOffset() {
        val page = list("3", "2")
        assertEquals(0, page.error_code)
        assertEquals(listOf(3, 4, 5), page.data!!.map { it.id })
        assertEquals("Roosevelt Dime", page.data!![0].name)
        val past = list("3", "100")
        assertEquals(0, past.error_code)
        assertEquals(0, past.data!!.size)
    }

    @Test
    fun detectionRanksTheClosestCoinFirstAndAnEmptyUploadFails() {
        // Copper is nearest the cent, light silver the dime.
        for ((colour, id) in listOf(0xFFB87333.toInt() to 1, 0xFFC8C8C8.toInt() to 3)) {
            val coins = detect(jpegOf(colour)).data!!
            assertEquals(id, coins[0].id)
            // Confidences must be in descending order, so the answer is a ranking and not just a
            // top match.
            assertEquals(coins.map { it.confidence }.sortedDescending(), coins.map { it.confidence })
        }
        assertNotEquals(0, detect(ByteArray(0)).error_code)
    }
}
