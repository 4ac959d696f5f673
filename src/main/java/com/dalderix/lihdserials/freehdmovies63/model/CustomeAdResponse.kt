/*
 * Groups five ad lists by placement; native entries use CustomAdModel, and the other four share
 * CustomAdBanner.
 */
package com.dalderix.lihdserials.freehdmovies63.model

data class CustomeAdResponse(
    val native_data: ArrayList<CustomAdModel>,
    val banner_data: ArrayList<CustomAdBanner>,
    val circle_data: ArrayList<CustomAdBanner>,
    val square_data: ArrayList<CustomAdBanner>,
    val inter_data: ArrayList<CustomAdBanner>
)
