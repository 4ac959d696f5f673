/*
 * Builds the start screen and fills its slots with AppLovin MAX banner, native and interstitial
 * ads once the SDK has finished initializing, or with custom ads from Const drawn through
 * CustomNativeAd. onCreate sets up the layout, the custom ad slots and the buttons, and the SDK's
 * completion callback then calls bannerAds, createNativeAdLoader and createInterstitialAd. The
 * activity itself listens for both banner and interstitial events, while an inner class handles
 * native ads and keeps the one on screen in loadedNativeAd so the next load can destroy it. The
 * start button and the exit button in the back dialog both show the MAX interstitial when it is
 * ready, and otherwise hand the same intent to the custom interstitial.
 */
package com.dalderix.lihdserials.freehdmovies63.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.dalderix.lihdserials.freehdmovies63.R
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import com.dalderix.lihdserials.freehdmovies63.utils.CustomNativeAd

class StartActivity : AppCompatActivity(), MaxAdViewAdListener, MaxAdRevenueListener, MaxAdListener {
    /**
     * Created in bannerAds only when Const.bannerAdId is set, and null until then.
     */
    var adView: MaxAdView? = null
    /**
     * Log tag shared by every ad callback in this activity.
     */
    val TAG = "TestAd:"

    /**
     * Assigned only in createInterstitialAd, which runs from the SDK initialization callback, so
     * it exists only after that callback and only when Const.interstitialAdId is set.
     */
    private lateinit var interstitialAd :   MaxInterstitialAd
    lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Holds the native ad currently on screen; it stays unassigned until the first
     * onNativeAdLoaded, which is why that callback checks isInitialized before destroying it.
     */
    lateinit var loadedNativeAd: MaxAd
    /**
     * Assigned at the top of onCreate, before SDK initialization starts, so native ad callbacks
     * always find it set.
     */
    lateinit var nativeAdContainerView: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        nativeAdContainerView = findViewById(R.id.custom_native)

        // Set data processing options
        AdSettings.setDataProcessingOptions(arrayOf())

        // Initialize the AppLovin SDK
       AppLovinSdk.getInstance(this).setMediationProvider("max")
        // Initialization is asynchronous: the three MAX setups run only from this callback, while
        // the custom ad blocks below run at once during onCreate.
        AppLovinSdk.getInstance(this).initializeSdk({ configuration: AppLovinSdkConfiguration? ->
            // AppLovin SDK is initialized, start loading ads
            bannerAds()
            createNativeAdLoader()
            createInterstitialAd()
        })
        // Call the native ad function with the desired parameters
        Const.circle_data?.let {
            // Each slot is filled on its own from the same Const.circle_data; if that is null,
            // ads1, ads2, ads3 and toolbar_ad are all left empty.
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads1)
            )
        }
        Const.circle_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads2)
            )
        }
        Const.circle_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads3)
            )
        }
        Const.circle_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.toolbar_ad)
            )
        }

        // The square slots read Const.square_data but go through the same customCircle call as the
        // circle slots.
        Const.square_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads4)
            )
        }
        Const.square_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads5)
            )
        }
        Const.square_data?.let {
            CustomNativeAd.customCircle(
                this,
                it,
                findViewById(R.id.ads6)
            )
        }
        findViewById<ImageView>(R.id.btn_start).setOnClickListener {
            val i = Intent(applicationContext, OptionActivity::class.java)
            // With a loaded MAX interstitial, OptionActivity is started first and the ad is shown
            // right after; otherwise customInter gets the same intent and starts it at once
            // when Const.inter_data is null.
            if (::interstitialAd.isInitialized && interstitialAd.isReady) {
             startActivity(i)
                interstitialAd.showAd()
            } else {
                CustomNativeAd.customInter(this, Const.inter_data, i)

            }
            }

        findViewById<ImageView>(R.id.btn_rate).setOnClickListener {
            val i = Intent(
                Intent.ACTION_VIEW
            )
            // The market scheme opens the store listing for this app's own package name.
            i.data =
                Uri.parse("market://details?id=" + packageName)
            startActivity(i)
        }

        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // Shares the web store URL built from packageName, with the app name as the subject.
            val shareMessage = "https://play.google.com/store/apps/details?id=$packageName"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(sendIntent, "Choose One"))
        }

        findViewById<ImageView>(R.id.btn_privacy).setOnClickListener {
            val customTabsBuilder = CustomTabsIntent.Builder()
            customTabsBuilder.setToolbarColor(resources.getColor(R.color.purple_700))
            val customTabsIntent = customTabsBuilder.build()
            // Pins the tab to the Chrome package and opens it as a new task; the page loaded is
            // this app's store listing built from packageName.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(
                this@StartActivity,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        }

    }
    fun createInterstitialAd() {
        // Without an interstitial unit id, nothing is created or loaded here.
        if (Const.interstitialAdId != null) {
            interstitialAd = MaxInterstitialAd(Const.interstitialAdId, this)
            // Interstitial events arrive at this activity's MaxAdListener methods, the same ones
            // the banner reports to.
            interstitialAd.setListener(this)
            // Load the first ad.
            interstitialAd.loadAd()
        }
    }
    private fun createNativeAdView(): MaxNativeAdView
    {
        // Maps the view ids in native_custom_ad_view to MAX asset slots; a fresh view is built for
        // each load request.
        val binder = MaxNativeAdViewBinder.Builder( R.layout.native_custom_ad_view )
            .setTitleTextViewId( R.id.title_text_view )
            .setBodyTextViewId( R.id.body_text_view )
            .setAdvertiserTextViewId( R.id.advertiser_textView )
            .setIconImageViewId( R.id.icon_image_view )
            .setMediaContentViewGroupId( R.id.media_view_container )
            .setOptionsContentViewGroupId( R.id.ad_options_view )
            .setCallToActionButtonId( R.id.cta_button )
            .build()

        return MaxNativeAdView( binder, this)
    }

    private fun createNativeAdLoader() {
        // With a native unit id, the result arrives later in NativeAdListener; without one,
        // Const.customAdList is drawn straight into the custom_native container.
        if (Const.nativeAdId != null) {
            nativeAdLoader =
                MaxNativeAdLoader(Const.nativeAdId, this)
            // Revenue events go to onAdRevenuePaid in this activity.
            nativeAdLoader.setRevenueListener(this)
            nativeAdLoader.setNativeAdListener(NativeAdListener())
            nativeAdLoader.loadAd(createNativeAdView())
        } else {
            // No native ad unit set, show the custom native ad instead
            Const.customAdList?.let {
                CustomNativeAd.customNative(
                    applicationContext,
                    it,
                    findViewById(R.id.custom_native)
                )
            }
        }
    }

    /**
     * Receives native ad results, swapping the loaded ad into nativeAdContainerView or falling
     * back to the custom native list on failure.
     */
    private inner class NativeAdListener : MaxNativeAdListener() {
        override fun onNativeAdLoaded(
            nativeAdView: MaxNativeAdView?,
            nativeAd: MaxAd
        ) {
            Log.d(TAG, "onNativeAdLoaded: ")
            // Cleanup any pre-existing native ad to prevent memory leaks.
            if (this@StartActivity::loadedNativeAd.isInitialized) {
                nativeAdLoader.destroy(loadedNativeAd)
            }

            // Save ad for cleanup.
            loadedNativeAd = nativeAd

            // Add ad view to view.
            nativeAdContainerView.removeAllViews()
            // Clearing first leaves the container with a single child, replacing any custom or
            // older MAX ad.
            nativeAdContainerView.addView(nativeAdView)

        }

        override fun onNativeAdLoadFailed(
            adUnitId: String,
            error: MaxError
        ) {
            Log.d(TAG, "onNativeAdLoadFailed: " + error.message)
            // A failed MAX load shows the custom native list, the same as when no native unit id
            // exists.
            Const.customAdList?.let {
                CustomNativeAd.customNative(
                    applicationContext,
                    it,
                    findViewById(R.id.custom_native)
                )
            }
        }


        override fun onNativeAdClicked(nativeAd: MaxAd) {}
    }

    fun bannerAds() {
        if (Const.bannerAdId != null) {
            // The activity is the banner's listener, so its load failure reaches onAdLoadFailed
            // below.
            adView = MaxAdView(Const.bannerAdId, this)
            adView!!.setListener(this)

            // Adjust the size and layout parameters of the AdView
            val width = FrameLayout.LayoutParams.MATCH_PARENT
            // The height is the banner dimension resource converted to pixels, and the width fills
            // the parent.
            val heightPx = resources.getDimensionPixelSize(R.dimen.banner)
            adView!!.layoutParams = FrameLayout.LayoutParams(width, heightPx)

            // Customize the background and other properties
            adView!!.setBackgroundColor(resources.getColor(R.color.white))

            // Add the AdView to the banner container in the layout
            val container = findViewById<LinearLayout>(R.id.ll_banner)
            // Clears the container so the MAX banner is its only child.
            container.removeAllViews()
            container.addView(adView)

            // Load the ad
            adView!!.loadAd()
        } else {
            // Without a banner unit id, Const.customAdBannerList is drawn into ll_banner.
            Const.customAdBannerList?.let {
                CustomNativeAd.customBanner(
                    this, it,
                    findViewById(R.id.ll_banner)
                )
            }
        }
    }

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
     * Both the banner and the interstitial report failures here; only a banner failure destroys
     * adView and draws the custom banner into ll_banner in its place.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(TAG, "onAdLoadFailed: ")
        if (adUnitId != Const.bannerAdId) return

        // Handle the ad load failure
        adView!!.destroy()
        Const.customAdBannerList?.let {
            CustomNativeAd.customBanner(
                this, it,
                findViewById(R.id.ll_banner)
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
     * super is not called, so back never closes the activity directly; the non-cancelable dialog
     * offers only dismissing or exiting through its buttons.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this@StartActivity)
        val view = LayoutInflater.from(this@StartActivity)
            .inflate(R.layout.back_dialog, null, false)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()

        // The custom native list is drawn into the dialog's own custom_native view, not the one in
        // the activity layout.
        Const.customAdList?.let {
            CustomNativeAd.customNative(
                applicationContext, it,
                view.findViewById(R.id.custom_native)
            )
        }
        view.findViewById<TextView>(R.id.tv_no_thanks).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.btn_exit).setOnClickListener {
            val i = Intent(applicationContext, ThankYouActivity::class.java)
            // Same pattern as the start button: ThankYouActivity is started, then the interstitial
            // is shown, or customInter gets the intent when no ad is ready.
            if (::interstitialAd.isInitialized && interstitialAd.isReady()) {
                startActivity(i)
                interstitialAd.showAd()
            } else {
                CustomNativeAd.customInter(this, Const.inter_data, i)
            }
        }
        dialog.show()
    }

    /**
     * Receives the native ad revenue events registered in createNativeAdLoader and does nothing
     * with them.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {

    }
}
