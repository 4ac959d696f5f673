package com.dalderix.lihdserials.freehdmovies63

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalderix.lihdserials.freehdmovies63.activity.DetailsActivity
import com.dalderix.lihdserials.freehdmovies63.activity.OptionActivity
import com.dalderix.lihdserials.freehdmovies63.activity.ThankYouActivity
import com.dalderix.lihdserials.freehdmovies63.model.CustomAdBanner
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        launchSplash()
    }

    private fun <T : Activity> screen(type: Class<T>, position: Int? = null): T =
        open(Intent(app, type).apply { position?.let { putExtra("position", it) } }, type)

    private fun filled(activity: Activity, vararg ids: Int) =
        ids.forEach { assertEquals(1, activity.findViewById<ViewGroup>(it).childCount) }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun optionFillsItsSlotsAndLeadsOnToGamesAndMain() {
        click(Robolectric.buildActivity(OptionActivity::class.java).create().get(), R.id.btn2)
        assertEquals(MainActivity::class.java.name, closeCustomInter().component!!.className)
        val option = screen(OptionActivity::class.java)
        filled(option, R.id.ads1, R.id.ads2, R.id.ads3, R.id.toolbar_ad, R.id.ads4, R.id.ads5, R.id.ads6,
            R.id.custom_native, R.id.ll_banner)
        click(option, R.id.btn1)
        assertEquals("https://games.example/", nextStarted()!!.dataString)
        click(option, R.id.btn2)
        assertEquals(MainActivity::class.java.name, closeCustomInter().component!!.className)
        click(option, R.id.iv_back)
        assertTrue(option.isFinishing)
    }

    @Test
    fun mainFillsItsSlotsAndOpensTheFiveTopicsAndThePlayLink() {
        val main = screen(MainActivity::class.java)
        filled(main, R.id.custom_native2, R.id.banner2, R.id.toolbar_ad, R.id.custom_native, R.id.ll_banner)
        listOf(R.id.btn1, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6).forEachIndexed { position, id ->
            click(main, id)
            val details = closeCustomInter()
            assertEquals(DetailsActivity::class.java.name, details.component!!.className)
            assertEquals(position, details.getIntExtra("position", -1))
        }
        for (id in listOf(R.id.btn2, R.id.btn8)) {
            click(main, id)
            assertEquals("https://play.example/", nextStarted()!!.dataString)
        }
        click(main, R.id.iv_back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun detailsShowsTheTopicOfEachPosition() {
        val titles = listOf(R.string.a, R.string.b, R.string.c, R.string.d, R.string.e)
        val texts = listOf(R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee)
        for (position in 0..4) {
            val details = screen(DetailsActivity::class.java, position)
            assertEquals(app.getString(titles[position]), details.findViewById<Toolbar>(R.id.toolbar).title)
            assertEquals(app.getString(texts[position]), details.findViewById<TextView>(R.id.textview).text.toString())
        }
    }

    @Test
    fun thankYouFillsItsSlotsAndEachControlCloses() {
        for (id in listOf(R.id.tv_no_thanks, R.id.iv_back, R.id.btn_exit)) {
            val thanks = screen(ThankYouActivity::class.java)
            filled(thanks, R.id.custom_native, R.id.ll_banner, R.id.ads1, R.id.ads2, R.id.ads3, R.id.toolbar_ad)
            click(thanks, id)
            assertTrue(thanks.isFinishing)
        }
    }

    @Test
    fun eachCircleAdOpensTheLinkOfTheAdItShows() {
        Const.circle_data = arrayListOf(CustomAdBanner("1", "https://ads.example/1"),
            CustomAdBanner("2", "https://ads.example/2"), CustomAdBanner("3", "https://ads.example/3"))
        ShadowLog.clear()
        val thanks = screen(ThankYouActivity::class.java)
        val shown = ShadowLog.getLogsForTag("ToolbarAd:").map { it.msg.substringAfter(": ") }
        listOf(R.id.ads1, R.id.ads2, R.id.ads3, R.id.toolbar_ad).forEachIndexed { i, id ->
            thanks.findViewById<ViewGroup>(id).findViewById<View>(R.id.qureka_circle).performClick()
            assertEquals("https://ads.example/${shown[i]}", nextStarted()!!.dataString)
        }
    }
}
