// Test helper: runs the app from its launcher screen, as the program joins it.
package com.dalderix.lihdserials.freehdmovies63

import adconfig.AdConfigServer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalderix.lihdserials.freehdmovies63.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Starts the ad-config server, launches SplashActivity and returns the intent it starts. */
fun launchSplash(): Intent {
    AdConfigServer.start()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    return nextStarted(20_000) ?: error("SplashActivity started nothing")
}

/** Waits up to millis for the next activity start, running the main looper meanwhile. */
fun nextStarted(millis: Long = 0): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        app.nextStartedActivity?.let { return it }
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
    return null
}

/** Opens a screen from its intent and runs the main looper, so the SDK stand-in has called back. */
fun <T : Activity> open(intent: Intent, type: Class<T>): T {
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Closes the custom interstitial now showing and returns the screen its close icon starts. */
fun closeCustomInter(): Intent {
    ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.iv_close).performClick()
    return nextStarted()!!
}
