package com.dalderix.lihdserials.freehdmovies63

import com.dalderix.lihdserials.freehdmovies63.activity.StartActivity
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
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
            assertEquals(listOf("c5d5dsdagdfgsfs65a", "c5d5ddfgsdfgdfs65a", "c5d5fdgsdfgdfs65a"),
                listOf(Const.bannerAdId, Const.nativeAdId, Const.interstitialAdId))
        } finally {
            System.clearProperty("adIdTable")
        }
    }
}
