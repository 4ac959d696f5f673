/*
 * Shows the splash layout, then fetches two ad configurations through Retrofit in background
 * coroutines: a custom ad payload from one service and ad unit IDs keyed by the app's package name
 * from another. It copies both results into shared fields on Const. Only after that does it open
 * StartActivity and close itself, so later screens can read those fields.
 */
package com.dalderix.lihdserials.freehdmovies63.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dalderix.lihdserials.freehdmovies63.ApiInterface.ApiInterface
import com.dalderix.lihdserials.freehdmovies63.ApiInterface.RetrofitHelper
import com.dalderix.lihdserials.freehdmovies63.R
import com.dalderix.lihdserials.freehdmovies63.utils.Const
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val api = RetrofitHelper.instance.create(ApiInterface::class.java)
        val adApi = RetrofitHelper.instanceAd.create(ApiInterface::class.java)
        GlobalScope.launch(){
            val response = runCatching { api.getCustomeAd() }.getOrNull()
            if (response != null){
                Log.d("splash: ", "${response.body()}")
            }
            // The nested launch starts only after the first request has returned, so response is
            // already set when this block uses it; it is null when that request failed.
            GlobalScope.launch {
                val adResponse = runCatching { adApi.getAdId(packageName) }.getOrNull()
                if (adResponse != null){
                    Log.d("splash: ", "${adResponse.body()}")
                }
               Const.customAdList = response?.body()?.native_data
                Const.customAdBannerList = response?.body()?.banner_data
                Const.circle_data = response?.body()?.circle_data
                Const.square_data = response?.body()?.square_data
                Const.inter_data = response?.body()?.inter_data
                // When the ad service fails or sends no data object, fixed IDs are stored instead,
                // so the three ID fields are still assigned.
                if (adResponse?.body()?.data != null){
                    Const.bannerAdId = adResponse.body()!!.data?.banner
                    Const.nativeAdId = adResponse.body()!!.data?.native
                    Const.interstitialAdId = adResponse.body()!!.data?.interstitial
                }
                else{
                    Const.bannerAdId = "c5d5dsdagdfgsfs65a"
                    Const.nativeAdId = "c5d5ddfgsdfgdfs65a"
                    Const.interstitialAdId = "c5d5fdgsdfgdfs65a"
                }
                val intent = Intent(applicationContext , StartActivity::class.java)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from StartActivity
                // does not return here.
                finish()
            }

        }
    }
}
