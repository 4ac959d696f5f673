/*
 * Holds process-wide ad lists and ad unit ids in mutable companion fields, all null until other
 * code assigns them; @JvmStatic exposes each one to Java as a static getter and setter.
 */
package com.dalderix.lihdserials.freehdmovies63.utils

import com.dalderix.lihdserials.freehdmovies63.model.CustomAdBanner
import com.dalderix.lihdserials.freehdmovies63.model.CustomAdModel

class Const {
    companion object {
        @JvmStatic
        var customAdList: ArrayList<CustomAdModel>?=null
        @JvmStatic
        var customAdBannerList: ArrayList<CustomAdBanner>?=null
        @JvmStatic
        var circle_data: ArrayList<CustomAdBanner>?=null
        @JvmStatic
        var square_data: ArrayList<CustomAdBanner>?=null
        @JvmStatic
        var inter_data: ArrayList<CustomAdBanner>?=null
        @JvmStatic
        var bannerAdId: String?=null
        @JvmStatic
        var nativeAdId: String?=null
        @JvmStatic
        var interstitialAdId: String?=null

    }
}
