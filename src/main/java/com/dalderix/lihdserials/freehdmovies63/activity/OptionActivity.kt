/*
 * Shows an options screen and fills it with ads: AppLovin MAX banner, native and interstitial
 * units, plus the app's own custom ads drawn from data held in Const. The MAX SDK is initialised
 * first, and only its completion callback creates the banner, the native loader and the
 * interstitial, in that order. When a MAX banner or native load fails, the listeners below swap in
 * the matching custom ad. One button opens a Chrome custom tab, and the other goes to
 * MainActivity, showing an interstitial on the way.
 */
package com.dalderix.lihdserials.freehdmovies63.activity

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
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AdSettings
import com.dalderix.lihdserials.freehdmovies63.MainActivity
import com.dalderix.lihdserials.freehdmovies63.R
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import com.dalderix.lihdserials.freehdmovies63.utils.CustomNativeAd

/**
 * Acts as the listener for both the banner and the interstitial, so the single set of
 * MaxAdListener overrides below receives callbacks from both ad units.
 */
class OptionActivity : AppCompatActivity(), MaxAdViewAdListener, MaxAdRevenueListener,
    MaxAdListener {

    val TAG = "TestAd:"
    var adView: MaxAdView? = null
    /**
     * Assigned only in createInterstitialAd, which runs inside the SDK init callback, so the btn2
     * listener checks that it is set before it reads it.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Holds the most recent native ad so the next successful load can destroy it before replacing
     * it.
     */
    lateinit var loadedNativeAd: MaxAd
    lateinit var nativeAdContainerView: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_option)

        nativeAdContainerView = findViewById(R.id.custom_native)

        AdSettings.setDataProcessingOptions(arrayOf())

        // The mediation provider is set before initializeSdk so the SDK starts with it, and no ad
        // is requested until the callback fires.
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(this).initializeSdk { configuration: AppLovinSdkConfiguration? ->
            bannerAds()
            createNativeAdLoader()
            createInterstitialAd()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.btn1).setOnClickListener {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(resources.getColor(R.color.purple_700))
            val customTabsIntent = builder.build()
            // Pins the tab to the Chrome package and starts it in a new task.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(this, Uri.parse("https://games.example/"))
        }

        // Each custom ad slot is filled only when its data list is non-null; four slots use
        // circle_data and three use square_data.
        Const.circle_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads1)) }
        Const.circle_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads2)) }
        Const.circle_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads3)) }
        Const.circle_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.toolbar_ad)) }


        Const.square_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads4)) }
        Const.square_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads5)) }
        Const.square_data?.let { CustomNativeAd.customCircle(this, it, findViewById(R.id.ads6)) }

        findViewById<AppCompatButton>(R.id.btn2).setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            // When a MAX interstitial is loaded, MainActivity is started and then the ad is shown.
            // Otherwise the intent goes to customInter, which starts it at once without inter_data.
            if (::interstitialAd.isInitialized && interstitialAd.isReady) {
                startActivity(intent)
                interstitialAd.showAd()
            } else {
                CustomNativeAd.customInter(
                    this,
                    Const.inter_data,
                    intent,
                )
            }
        }
    }

    fun createInterstitialAd() {
        interstitialAd = MaxInterstitialAd(Const.interstitialAdId, this)
        // Registers this activity, so interstitial load failures also land in onAdLoadFailed.
        interstitialAd.setListener(this)

        // Load the first ad
        interstitialAd.loadAd()
    }

    /**
     * Maps the ids in native_custom_ad_view onto the MAX native ad slots, so the loader can fill
     * title, body, icon, media and call-to-action views.
     */
    private fun createNativeAdView(): MaxNativeAdView {
        val binder =
            MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view).setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build()
        return MaxNativeAdView(binder, this)
    }

    private fun createNativeAdLoader() {
        nativeAdLoader = MaxNativeAdLoader(Const.nativeAdId, this)
        nativeAdLoader.setRevenueListener(this)
        // Revenue goes to this activity, while load events go to the inner NativeAdListener.
        nativeAdLoader.setNativeAdListener(NativeAdListener())
        nativeAdLoader.loadAd(createNativeAdView())
    }

    /**
     * Builds a full-width banner whose height comes from R.dimen.banner. It clears ll_banner
     * first, so that container only ever holds this one banner.
     */
    fun bannerAds() {
        adView = MaxAdView(Const.bannerAdId, this)
        adView!!.setListener(this)
        val width = ViewGroup.LayoutParams.MATCH_PARENT

        val heightPx = resources.getDimensionPixelSize(R.dimen.banner)
        adView!!.layoutParams = FrameLayout.LayoutParams(width, heightPx)
        adView!!.setBackgroundColor(resources.getColor(R.color.white))
        val ll = findViewById<LinearLayout>(R.id.ll_banner)
        ll.removeAllViews()
        ll.addView(adView)
        adView!!.loadAd()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {}

    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG, "onAdLoaded: ")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d(TAG, "onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d(TAG, "onAdHidden: ")
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d(TAG, "onAdClicked: ")
    }

    /**
     * This runs for banner and interstitial failures alike, and returns at once for any unit but
     * the banner. For a banner failure, the MAX banner is destroyed and the custom banner takes
     * over ll_banner.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(TAG, "onAdLoadFailed: ")
        if (adUnitId != Const.bannerAdId) return
        adView!!.destroy()

        // Fall back to the app's own banner ads
        Const.customAdBannerList?.let {
            CustomNativeAd.customBanner(
                this, it, findViewById<ViewGroup>(
                    R.id.ll_banner
                )
            )
        }

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG, "onAdDisplayFailed: ")
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.d(TAG, "onAdExpanded: ")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        Log.d(TAG, "onAdCollapsed: ")
    }

    /**
     * Inner class so it can reach the activity's loader, the saved ad and the container views.
     */
    private inner class NativeAdListener : MaxNativeAdListener() {
        override fun onNativeAdLoaded(
            nativeAdView: MaxNativeAdView?, nativeAd: MaxAd,
        ) {
            Log.d(TAG, "onNativeAdLoaded: ")
            // Clean up any pre-existing native ad to prevent memory leaks.
            if (this@OptionActivity::loadedNativeAd.isInitialized) {
                nativeAdLoader.destroy(loadedNativeAd)
            }

            // Save ad for cleanup.
            loadedNativeAd = nativeAd

            // Add ad view to view.
            nativeAdContainerView.removeAllViews()
            // removeAllViews first ensures only the newest native ad view is shown.
            nativeAdContainerView.addView(nativeAdView)
        }

        /**
         * On failure, the custom native ad is drawn into the same custom_native container, using
         * the application context.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d(TAG, "onNativeAdLoadFailed: " + error.message)

            // Fall back to the app's own native ads
            Const.customAdList?.let {
                CustomNativeAd.customNative(
                    this@OptionActivity.applicationContext, it, findViewById(R.id.custom_native)
                )
            }

        }

        override fun onNativeAdClicked(nativeAd: MaxAd) {

        }
    }


}
