// The app's start, kept out of the default test run: starts the ad-config server, launches
// SplashActivity as a launcher would, opens the screen it starts, reports the ads drawn there and
// saves a picture of that screen as target/start-screen.png.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.dalderix.lihdserials.freehdmovies63

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalderix.lihdserials.freehdmovies63.activity.StartActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val intent = launchSplash()
        println("SplashActivity reached, it started ${intent.component!!.shortClassName}")
        val start = open(intent, StartActivity::class.java)
        println("${start.javaClass.simpleName} reached")
        val slots = mapOf("ads1" to R.id.ads1, "ads2" to R.id.ads2, "ads3" to R.id.ads3, "toolbar_ad" to R.id.toolbar_ad,
            "ads4" to R.id.ads4, "ads5" to R.id.ads5, "ads6" to R.id.ads6, "ll_banner" to R.id.ll_banner,
            "custom_native" to R.id.custom_native)
        val images = slots.values.flatMap { images(start.findViewById(it)) }
        val end = System.currentTimeMillis() + 10_000
        while (images.any { it.drawable == null } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for ((name, id) in slots) {
            val slot = start.findViewById<ViewGroup>(id)
            val drawn = images(slot).count { it.drawable != null }
            val title = slot.findViewById<TextView>(R.id.title)?.let { ", card \"${it.text}\"" } ?: ""
            println("  $name: ${slot.childCount} custom ad, $drawn image(s) drawn$title")
        }
        val root = start.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start-screen.png")
    }

    private fun images(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }
}
