// Test helper: runs the app from its launcher screen, as the program joins it.
package com.dalderix.lihdserials.freehdmovies63

import adconfig.AdConfigServer
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dalderix.lihdserials.freehdmovies63.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the ad-config server, launches SplashActivity and returns the intent it starts. */
fun launchSplash(): Intent {
    AdConfigServer.start()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    return nextStarted(20_000) ?: error("SplashActivity started nothing")
}

/** Waits for the next activity start, running the main looper and letting image loads finish. */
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
