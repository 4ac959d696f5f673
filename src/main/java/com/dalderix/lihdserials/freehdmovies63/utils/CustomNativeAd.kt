/*
 * Builds ad views from lists of ad records and either adds them to a parent layout or shows them
 * in a dialog. Every builder follows the same flow: it shuffles the caller's list in place, shows
 * the item that ends up at index 0, and makes taps open that item's link in a Chrome custom tab.
 * The layouts differ in how much of the item they show, from a single image to a full native card,
 * or a modal whose close button leads on to another screen. A separate helper checks whether a
 * package is installed.
 */
package com.dalderix.lihdserials.freehdmovies63.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import com.bumptech.glide.Glide
import com.dalderix.lihdserials.freehdmovies63.R
import com.dalderix.lihdserials.freehdmovies63.model.CustomAdBanner
import com.dalderix.lihdserials.freehdmovies63.model.CustomAdModel
import java.util.Collections

class CustomNativeAd {

    companion object {

        /**
         * The list is shuffled in place, so the caller's order changes, and the native card is
         * filled from whichever item is first afterwards. The list must hold at least one item,
         * because index 0 is read without a check. With a single item the same ad is always shown.
         */
        @JvmStatic
        fun customNative(context:Context, customAdList: ArrayList<CustomAdModel>, parent: ViewGroup){
            Collections.shuffle(customAdList)
            val link = customAdList[0].link
            val inflater = LayoutInflater.from(context)
            // It is inflated with no root, so the layout's own root params apply only once addView
            // runs. Parent is not cleared, so each call adds another card after any views already
            // there.
            val mNativeAdView: View = inflater.inflate(R.layout.qureka_native, null, false)
            val mediaView = mNativeAdView.findViewById<ImageView>(R.id.media)
            val headlineView = mNativeAdView.findViewById<TextView>(R.id.title)
            val desc = mNativeAdView.findViewById<TextView>(R.id.description)
            val icon = mNativeAdView.findViewById<ImageView>(R.id.icon)
            val btn = mNativeAdView.findViewById<AppCompatButton>(R.id.btn_click)
            // Glide loads both images asynchronously, so the card can appear before its pictures
            // do.
            Glide.with(context).load(customAdList[0].media).into(mediaView)
            Glide.with(context).load(customAdList[0].icon).into(icon)
            headlineView.text=customAdList[0].title
            desc.text=customAdList[0].description
            // The button label reuses the title; description text appears only in desc.
            btn.text=customAdList[0].title
            // All three tap targets open the same link, the one of the item shown, kept at build
            // time so that a later call's shuffle of the same list does not change it.
            mediaView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                // Setting the package sends the tab to Chrome instead of the user's default
                // browser.
                customTabsIntent.intent.setPackage("com.android.chrome")
                // NEW_TASK lets the launch work even when context is not an Activity, for example
                // an application context.
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            icon.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            btn.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            parent.addView(mNativeAdView)
        }

        /**
         * Returns true when the package manager has info for packageName and false when it throws
         * NameNotFoundException. Flags 0 asks for no extra data, and any other exception
         * propagates.
         */
        @JvmStatic
        fun isPackageInstalled(packageName: String, context: Context): Boolean {
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * This is a single-image banner with the same shuffle and index-0 rule. Unlike
         * customToolbar and customCircle, it clears parent first, so repeated calls replace the
         * banner instead of stacking.
         */
        @JvmStatic
        fun customBanner(context:Context, customAdList: ArrayList<CustomAdBanner>, parent: ViewGroup){
            parent.removeAllViews()
            Collections.shuffle(customAdList)
            val link = customAdList[0].link
            val inflater = LayoutInflater.from(context)
            val mNativeAdView: View = inflater.inflate(R.layout.qureka_banner, null, false)
            val mediaView = mNativeAdView.findViewById<ImageView>(R.id.banner)
            // Only the chosen item's icon and link are used here.
            Glide.with(context).load(customAdList[0].icon).into(mediaView)
            mediaView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            parent.addView(mNativeAdView)
        }

        /**
         * This follows the same flow with the toolbar layout. The list must be non-empty, and
         * parent keeps its existing children, so repeated calls add more views.
         */
        @JvmStatic
        fun customToolbar(context:Context, customAdList: ArrayList<CustomAdBanner>, parent: ViewGroup){
            Collections.shuffle(customAdList)
            val link = customAdList[0].link
            val inflater = LayoutInflater.from(context)
            val mNativeAdView: View = inflater.inflate(R.layout.custom_ad_toolbar, null, false)
            val mediaView = mNativeAdView.findViewById<ImageView>(R.id.image_view)
            Glide.with(context).load(customAdList[0].icon).into(mediaView)
            mediaView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            Log.d("ToolbarAd:", "customToolbar: "+customAdList[0].icon)
            parent.addView(mNativeAdView)
        }

        /**
         * This is the same as customToolbar apart from the circle layout and view id.
         */
        @JvmStatic
        fun customCircle(context:Context, customAdList: ArrayList<CustomAdBanner>, parent: ViewGroup){
            Collections.shuffle(customAdList)
            val link = customAdList[0].link
            val inflater = LayoutInflater.from(context)
            val mNativeAdView: View = inflater.inflate(R.layout.qureka_circle, null, false)
            val mediaView = mNativeAdView.findViewById<ImageView>(R.id.qureka_circle)
            Glide.with(context).load(customAdList[0].icon).into(mediaView)
            mediaView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            Log.d("ToolbarAd:", "customToolbar: "+customAdList[0].icon)
            parent.addView(mNativeAdView)
        }

        /**
         * This shows the chosen item in a modal dialog instead of adding it to a parent.
         * AlertDialog needs a context that can host a window, which in practice means an Activity.
         * Without a list (no ad data was fetched), intent is started at once.
         */
        @JvmStatic
        fun customInter(context:Context,customAdList: ArrayList<CustomAdBanner>?,intent: Intent){
            if (customAdList == null) return context.startActivity(intent)
            Collections.shuffle(customAdList)
            val link = customAdList[0].link
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val mNativeAdView: View = inflater.inflate(R.layout.qureka_inter, null, false)
            // The dialog is not cancelable, so back presses and outside taps leave it open. The
            // close icon is the only dismissal wired up here, and it is also what starts intent.
            alertDialog.setCancelable(false)

// this is set the view from XML inside AlertDialog
            alertDialog.setView(mNativeAdView)
            // The dialog is created before the listeners are set so that the close handler can
            // capture alert.
            val alert: AlertDialog = alertDialog.create()
            val mediaView = mNativeAdView.findViewById<ImageView>(R.id.image_view)
            val iv_close = mNativeAdView.findViewById<ImageView>(R.id.iv_close)
            Glide.with(context).load(customAdList[0].icon).into(mediaView)
            // Tapping the image opens the link but leaves the dialog showing, so coming back from
            // the tab returns to it.
            mediaView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(context.resources.getColor(R.color.purple_700))
                val customTabsIntent = builder.build()
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                customTabsIntent.launchUrl(context, Uri.parse(link))
            }
            // The dialog is dismissed before intent starts. intent is launched from context as
            // given, without the NEW_TASK flag that the link taps add.
            iv_close.setOnClickListener {
                alert.dismiss()
                context.startActivity(intent)
            }
            Log.d("ToolbarAd:", "customToolbar: "+customAdList[0].icon)
            // show returns at once, so intent runs only when close is tapped, not when this method
            // returns.
            alert.show()
        }
    }
}
