/*
 * Retrofit clients of the custom ad service (instance) and the ad id service (instanceAd). Their
 * base URLs are the settings customAdUrl and adIdUrl, the ad-config server on this machine by default.
 */
package com.dalderix.lihdserials.freehdmovies63.ApiInterface

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private const val LOCAL_URL = "http://localhost:8085/"

    val instance: Retrofit by lazy { build(System.getProperty("customAdUrl", LOCAL_URL)) }
    val instanceAd: Retrofit by lazy { build(System.getProperty("adIdUrl", LOCAL_URL)) }

    private fun build(baseUrl: String): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
}
