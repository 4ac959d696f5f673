/*
 * Per-app record: package name, app name, image URL, three ad strings and an integer qureka.
 */
package com.dalderix.lihdserials.freehdmovies63.model

data class DataResponse(
    val id: Int,
    val packagename: String,
    val appname: String,
    val imageurl: String,
    val banner: String,
    val native: String,
    val interstitial: String,
    val qureka: Int,
)
