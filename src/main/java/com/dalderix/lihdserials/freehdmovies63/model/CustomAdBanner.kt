/*
 * Holds an icon string and a link; CustomeAdResponse reuses it for four lists.
 */
package com.dalderix.lihdserials.freehdmovies63.model

data class CustomAdBanner(
    var icon: String,
    var link: String
)
