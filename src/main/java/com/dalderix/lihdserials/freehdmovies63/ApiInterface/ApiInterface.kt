/*
 * Retrofit calls of the two ad services: the custom ad lists, and the ad unit ids of one package.
 */
package com.dalderix.lihdserials.freehdmovies63.ApiInterface

import com.dalderix.lihdserials.freehdmovies63.model.AdResponse
import com.dalderix.lihdserials.freehdmovies63.model.CustomeAdResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {
    @GET("custom_ads")
    suspend fun getCustomeAd(): Response<CustomeAdResponse>

    @GET("ad_ids")
    suspend fun getAdId(@Query("packagename") packageName: String): Response<AdResponse>
}
