package com.dalderix.lihdserials.freehdmovies63

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalderix.lihdserials.freehdmovies63.activity.OptionActivity
import com.dalderix.lihdserials.freehdmovies63.activity.StartActivity
import com.dalderix.lihdserials.freehdmovies63.activity.ThankYouActivity
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val start = open(launchSplash(), StartActivity::class.java)

    private fun slot(id: Int) = start.findViewById<ViewGroup>(id)

    @Test
    fun fillsItsSlotsWithCustomAdsWhenMaxFails() {
        for (id in listOf(R.id.ads1, R.id.ads2, R.id.ads3, R.id.toolbar_ad, R.id.ads4, R.id.ads5, R.id.ads6)) {
            assertEquals(1, slot(id).childCount)
        }
        assertEquals(1, slot(R.id.ll_banner).childCount)
        slot(R.id.ll_banner).findViewById<View>(R.id.banner)!!
        val card = slot(R.id.custom_native)
        assertEquals(Const.customAdList!![0].title, card.findViewById<TextView>(R.id.title).text)
        assertEquals(Const.customAdList!![0].description, card.findViewById<TextView>(R.id.description).text)
    }

    @Test
    fun beforeTheSdkIsReadyAndWithoutABannerIdTheCustomAdsStandIn() {
        Const.bannerAdId = null
        val early = Robolectric.buildActivity(StartActivity::class.java).create().get()
        early.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(OptionActivity::class.java.name, closeCustomInter().component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, early.findViewById<ViewGroup>(R.id.ll_banner).childCount)
    }

    @Test
    fun startShowsTheCustomInterstitialWhoseCloseOpensOption() {
        start.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(OptionActivity::class.java.name, closeCustomInter().component!!.className)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun rateShareAndPrivacyOpenTheStoreListing() {
        val store = "https://play.google.com/store/apps/details?id=${start.packageName}"
        start.findViewById<View>(R.id.btn_rate).performClick()
        assertEquals("market://details?id=${start.packageName}", nextStarted()!!.dataString)
        start.findViewById<View>(R.id.btn_share).performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(store, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        start.findViewById<View>(R.id.btn_privacy).performClick()
        val tab = nextStarted()!!
        assertEquals(store, tab.dataString)
        assertEquals("com.android.chrome", tab.`package`)
    }

    @Test
    fun backShowsTheExitDialogWhoseButtonsDismissOrGoOnToThankYou() {
        start.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(1, dialog.findViewById<ViewGroup>(R.id.custom_native).childCount)
        dialog.findViewById<View>(R.id.tv_no_thanks).performClick()
        assertFalse(dialog.isShowing)
        start.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertEquals(ThankYouActivity::class.java.name, closeCustomInter().component!!.className)
    }

    @Test
    fun tappingACustomAdOpensItsLink() {
        slot(R.id.ads1).findViewById<View>(R.id.qureka_circle).performClick()
        assertEquals(Const.circle_data!![0].link, nextStarted()!!.dataString)
        slot(R.id.custom_native).findViewById<View>(R.id.btn_click).performClick()
        assertEquals(Const.customAdList!![0].link, nextStarted()!!.dataString)
        start.findViewById<View>(R.id.btn_start).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.image_view).performClick()
        assertEquals(Const.inter_data!![0].link, nextStarted()!!.dataString)
    }
}
