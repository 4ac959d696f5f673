/*
 * Shows an exit screen that fills native, banner and circle ad slots from lists held in Const,
 * skipping any slot whose list is null. It also wires up three controls. Back and "no thanks"
 * close only this screen, while the exit button closes the whole task.
 */
package com.dalderix.lihdserials.freehdmovies63.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.dalderix.lihdserials.freehdmovies63.R
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import com.dalderix.lihdserials.freehdmovies63.utils.CustomNativeAd

class ThankYouActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thank_you)
        // Const.customAdList is passed to CustomNativeAd with the custom_native view; while the
        // list is null, that slot is left untouched.
        Const.customAdList?.let {
            CustomNativeAd.customNative(
                applicationContext,
                it, findViewById(R.id.custom_native)
            )
        }
        findViewById<TextView>(R.id.tv_no_thanks).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // finishAffinity also finishes every activity below this one in the task with the same
        // affinity, so the app exits instead of going back.
        findViewById<AppCompatButton>(R.id.btn_exit).setOnClickListener {
            finishAffinity()

        }
        Const.customAdBannerList?.let {
            CustomNativeAd.customBanner(
                this,
                it,
                findViewById(R.id.ll_banner)

            )
        }
        // The same circle_data list feeds four separate views: ads1, ads2, ads3 and toolbar_ad.
        Const.circle_data?.let {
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

    }
}
