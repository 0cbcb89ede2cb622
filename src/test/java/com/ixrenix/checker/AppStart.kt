package com.ixrenix.checker

import android.graphics.Bitmap
import android.graphics.Canvas
import coinserver.CoinServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command (`mvn -B test -Dtest=AppStart`). Starts the coin server stand-in, then
 * the app as Android would (Application and launcher activity from the manifest), lets it run, prints the screen
 * that shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = CoinServer.start(0)
        System.setProperty("coin.server.url", "http://127.0.0.1:${server.port()}")
        try {
            val app = launchApp().get()
            val seconds = System.getProperty("run.seconds", "4").toLong()
            val end = System.currentTimeMillis() + seconds * 1000
            waitUntil(seconds + 1) { System.currentTimeMillis() >= end }
            println("Screen shown: ${app.nav.currentDestination?.label}")
            val view = app.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
            System.clearProperty("coin.server.url")
        }
    }
}
