/*
 * Reply wrapper holding an error flag, a message and one DataResponse payload.
 */
package com.dalderix.lihdserials.freehdmovies63.model

data class AdResponse(
    val error: Boolean,
    val data: DataResponse?,
    val message: String,
)
