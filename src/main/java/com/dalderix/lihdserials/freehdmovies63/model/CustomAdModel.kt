/*
 * One native ad entry with an id, text, media and icon strings, and a link.
 */
package com.dalderix.lihdserials.freehdmovies63.model

data class CustomAdModel(
    val id: Int,
    val title: String,
    val description: String,
    val media: String,
    val icon: String,
    val link: String
)
