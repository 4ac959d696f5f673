/*
 * Shows the main menu screen and fills it with ads: at creation it renders custom ads from Const
 * lists, then starts loading an AppLovin MAX banner, a native ad and an interstitial, with this
 * activity receiving their callbacks. Each menu button either opens DetailsActivity with a
 * position index or opens a fixed page in a Custom Tab. Before DetailsActivity opens, the
 * interstitial is shown if it is ready; otherwise the intent goes to CustomNativeAd.customInter.
 * When a MAX banner or native load fails, the matching container is refilled from the Const custom
 * ad lists. createInterstitialAd must run in onCreate before any button click, because the click
 * handlers read the lateinit interstitial.
 */
package com.dalderix.lihdserials.freehdmovies63

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.ads.AdSettings
import com.dalderix.lihdserials.freehdmovies63.activity.DetailsActivity
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import com.dalderix.lihdserials.freehdmovies63.utils.CustomNativeAd

class MainActivity : AppCompatActivity(), MaxAdViewAdListener, MaxAdRevenueListener, MaxAdListener {
    /**
     * Assigned only in createInterstitialAd; reading it earlier throws
     * UninitializedPropertyAccessException, so the click handlers rely on onCreate having called
     * it.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Created in bannerAds and destroyed in onAdLoadFailed; it is null only until bannerAds runs.
     */
    var adView: MaxAdView? = null
    val TAG = "TestAd:"
    lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Holds the native ad currently on screen so the next load can destroy it; it stays
     * uninitialized until the first successful load, which the listener checks with isInitialized.
     */
    lateinit var loadedNativeAd: MaxAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Passes an empty option list to the Audience Network data processing settings before any
        // of the ad requests below are started.
        AdSettings.setDataProcessingOptions(arrayOf<String>())
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // These custom ads go into custom_native2, banner2 and toolbar_ad, which are separate from
        // the containers the MAX native ad and banner use; each call is skipped when its Const
        // value is null.
        Const.customAdList?.let { CustomNativeAd.customNative(this@MainActivity, it,findViewById<ViewGroup>(R.id.custom_native2)) }
        Const.customAdBannerList?.let { CustomNativeAd.customBanner(this@MainActivity, it,findViewById<ViewGroup>(R.id.banner2)) }
        Const.circle_data?.let { CustomNativeAd.customToolbar(this@MainActivity,it,findViewById<ViewGroup>(R.id.toolbar_ad)) }
        // createInterstitialAd has to finish assigning interstitialAd before any button click, and
        // all three calls run before the listeners are attached.
        bannerAds()
        createNativeAdLoader()
        createInterstitialAd()

        findViewById<AppCompatButton>(R.id.btn1).setOnClickListener {
            val i = Intent(applicationContext, DetailsActivity::class.java)
            i.putExtra("position", 0)
            // DetailsActivity is started first and the interstitial is shown over it, so closing
            // the ad leaves the user on the details screen; when no ad is ready, customInter gets
            // the same intent and starts it at once if Const.inter_data is null.
            if (interstitialAd.isReady) {
                startActivity(i)
                interstitialAd.showAd()
            }else{
                CustomNativeAd.customInter(this@MainActivity,Const.inter_data, i)
            }
        }

        findViewById<AppCompatButton>(R.id.btn2).setOnClickListener{
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(resources.getColor(R.color.purple_700))
            val customTabsIntent = builder.build()
            // Restricts the intent to one browser package, and FLAG_ACTIVITY_NEW_TASK opens the
            // tab in its own task.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(this@MainActivity, Uri.parse("https://play.example/"))
        }

        // The buttons btn1, btn3, btn4, btn5 and btn6 pass positions 0 to 4 in that order, and
        // each one follows the same ad flow as btn1.
        findViewById<AppCompatButton>(R.id.btn3).setOnClickListener {
            val i = Intent(applicationContext, DetailsActivity::class.java)
            i.putExtra("position", 1)
            if (interstitialAd.isReady) {
                startActivity(i)
                interstitialAd.showAd()
            }else{
                CustomNativeAd.customInter(this@MainActivity,Const.inter_data, i)
            }
        }

        findViewById<AppCompatButton>(R.id.btn4).setOnClickListener {
            val i = Intent(applicationContext, DetailsActivity::class.java)
            i.putExtra("position", 2)
            if (interstitialAd.isReady) {
                startActivity(i)
                interstitialAd.showAd()
            }else{
                CustomNativeAd.customInter(this@MainActivity,Const.inter_data, i)
            }
        }

        findViewById<AppCompatButton>(R.id.btn5).setOnClickListener {
            val i = Intent(applicationContext, DetailsActivity::class.java)
            i.putExtra("position", 3)
            if (interstitialAd.isReady) {
                startActivity(i)
                interstitialAd.showAd()
            }else{
                CustomNativeAd.customInter(this@MainActivity,Const.inter_data, i)
            }
        }

        findViewById<AppCompatButton>(R.id.btn6).setOnClickListener {
            val i = Intent(applicationContext, DetailsActivity::class.java)
            i.putExtra("position", 4)
            if (interstitialAd.isReady) {
                startActivity(i)
                interstitialAd.showAd()
            }else{
                CustomNativeAd.customInter(this@MainActivity,Const.inter_data, i)
            }

        }

        // Same Custom Tab launch as btn2.
        findViewById<AppCompatButton>(R.id.btn8).setOnClickListener{
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(resources.getColor(R.color.purple_700))
            val customTabsIntent = builder.build()
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(this@MainActivity, Uri.parse("https://play.example/"))
        }
    }

    /**
     * Builds the interstitial with this activity as its listener and starts loading it; the click
     * handlers check whether it is ready through isReady.
     */
    fun createInterstitialAd() {
        interstitialAd = MaxInterstitialAd(Const.interstitialAdId, this)
        interstitialAd.setListener(this)
        interstitialAd.loadAd()
    }

    /**
     * Maps the custom layout's view ids to the native ad's title, body, advertiser, icon, media,
     * options and call-to-action slots; the returned view is the template that the loader fills.
     */
    private fun createNativeAdView(): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        return MaxNativeAdView(binder, this)
    }

    /**
     * Receives the results of nativeAdLoader: on success it swaps the new ad into custom_native,
     * and on failure it fills that container with custom ads.
     */
    private inner class NativeAdListener : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, nativeAd: MaxAd) {
            // Destroy any previously loaded native ad.
            if (this@MainActivity::loadedNativeAd.isInitialized) {
                // Destroying the old ad before the reference is overwritten releases its
                // resources; on the first load the property is uninitialized and this step is
                // skipped.
                nativeAdLoader.destroy(loadedNativeAd)
            }

            // Save ad for cleanup.
            loadedNativeAd = nativeAd
            val nativeAdContainer = findViewById<FrameLayout>(R.id.custom_native)
            // Clearing the container first leaves only one ad view in it.
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d(TAG, "onNativeAdLoadFailed: " + error.message)
            // Unlike the custom ad calls in onCreate, this one is given applicationContext rather
            // than the activity.
            Const.customAdList?.let { CustomNativeAd.customNative(applicationContext, it,findViewById<ViewGroup>(R.id.custom_native)) }
        }

        override fun onNativeAdClicked(nativeAd: MaxAd) {
            // Optional click callback
        }
    }

    /**
     * Both listeners are set before loadAd, so the first result reaches NativeAdListener and the
     * revenue callback reaches this activity.
     */
    private fun createNativeAdLoader() {
        // Create a native ad loader
        nativeAdLoader = MaxNativeAdLoader(Const.nativeAdId, this)
        nativeAdLoader.setRevenueListener(this)
        nativeAdLoader.setNativeAdListener(NativeAdListener())
        nativeAdLoader.loadAd(createNativeAdView())
    }

    /**
     * Creates the banner, sizes it to full width with a height taken from the banner dimension,
     * makes it the only child of ll_banner and starts loading it.
     */
    fun bannerAds() {
        // Create the ad view
        adView = MaxAdView(Const.bannerAdId, this)
        adView!!.setListener(this)

        // Stretch to the width of the screen
        val width = FrameLayout.LayoutParams.MATCH_PARENT

        // Set the ad view's height from the banner dimension.
        val heightPx = resources.getDimensionPixelSize(R.dimen.banner)
        adView!!.setLayoutParams(
            FrameLayout.LayoutParams(
                width,
                heightPx
            )
        )

        // Set background color
        adView!!.setBackgroundColor(resources.getColor(R.color.white))
        val linearLayout = findViewById<LinearLayout>(R.id.ll_banner)
        linearLayout.removeAllViews()
        linearLayout.addView(adView)
        adView!!.loadAd()
    }

    /**
     * This callback and the other MAX callbacks below, apart from onAdLoadFailed, only log their
     * event name under TAG.
     */
    override fun onAdLoaded(ad: MaxAd?) {
        Log.d(TAG, "onAdLoaded: ")
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        Log.d(TAG, "onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd?) {
        Log.d(TAG, "onAdHidden: ")
    }

    override fun onAdClicked(ad: MaxAd?) {
        Log.d(TAG, "onAdClicked: ")
    }

    /**
     * Both the banner and the interstitial use this activity as their listener; a failed load of
     * either one logs the error, and only a banner failure destroys adView and fills ll_banner
     * with custom banners when Const.customAdBannerList is set.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {

        Log.d(TAG, "onAdLoadFailed: " + error!!.message)
        if (adUnitId != Const.bannerAdId) return
            adView!!.destroy()
        Const.customAdBannerList?.let { CustomNativeAd.customBanner(this@MainActivity, it,findViewById<ViewGroup>(R.id.ll_banner)) }
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        Log.d(TAG, "onAdDisplayFailed: ")
    }

    override fun onAdExpanded(ad: MaxAd?) {
        Log.d(TAG, "onAdExpanded: ")
    }

    override fun onAdCollapsed(ad: MaxAd?) {
        Log.d(TAG, "onAdCollapsed: ")

    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        // Optional ad revenue callback
    }
}
