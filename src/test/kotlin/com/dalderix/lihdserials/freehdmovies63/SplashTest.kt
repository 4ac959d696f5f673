package com.dalderix.lihdserials.freehdmovies63

import adconfig.AdConfigServer
import android.view.View
import com.dalderix.lihdserials.freehdmovies63.activity.OptionActivity
import com.dalderix.lihdserials.freehdmovies63.activity.SplashActivity
import com.dalderix.lihdserials.freehdmovies63.activity.StartActivity
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val fixedIds = listOf("c5d5dsdagdfgsfs65a", "c5d5ddfgsdfgdfs65a", "c5d5fdgsdfgdfs65a")
    private fun ids() = listOf(Const.bannerAdId, Const.nativeAdId, Const.interstitialAdId)

    @Test
    fun fetchesTheAdListsAndThePackageIdsThenOpensStart() {
        val started = launchSplash()
        assertEquals(StartActivity::class.java.name, started.component!!.className)
        assertEquals("Quiz Time", Const.customAdList!!.first { it.id == 1 }.title)
        assertEquals("https://ads.example/inter", Const.inter_data!![0].link)
        assertEquals(listOf("banner-unit-63", "native-unit-63", "inter-unit-63"),
            listOf(Const.bannerAdId, Const.nativeAdId, Const.interstitialAdId))
    }

    @Test
    fun anUnknownPackageGetsTheFixedIds() {
        val table = File.createTempFile("ad_ids", ".tsv")
        System.setProperty("adIdTable", table.path)
        try {
            assertEquals(StartActivity::class.java.name, launchSplash().component!!.className)
            assertEquals(fixedIds, ids())
        } finally {
            System.clearProperty("adIdTable")
        }
    }

    @Test
    fun anUnreachableServiceGivesTheFixedIdsAndStartStillGoesOn() {
        AdConfigServer.stop()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val started = nextStarted(20_000) ?: error("SplashActivity started nothing")
        assertEquals(fixedIds, ids())
        val start = open(started, StartActivity::class.java)
        start.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(OptionActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
