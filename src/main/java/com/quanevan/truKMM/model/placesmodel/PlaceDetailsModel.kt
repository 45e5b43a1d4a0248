package com.quanevan.truKMM.model.placesmodel

/**
 * A place's details as the places service answers them (read by Gson).
 */
data class PlaceDetailsModel(
    val result: PlaceDetailsResult? = null,
)
