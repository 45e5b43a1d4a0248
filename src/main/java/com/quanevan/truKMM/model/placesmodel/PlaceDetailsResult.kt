/*
 * The result part of a place lookup, read by Gson. A missing rating is 0. Review has no fields, so
 * each review decodes empty.
 */
package com.quanevan.truKMM.model.placesmodel

import com.google.gson.annotations.SerializedName

data class PlaceDetailsResult(
    val name: String? = null,
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @SerializedName("formatted_phone_number")
    val formattedPhoneNumber: String? = null,
    val website: String? = null,
    val rating: Float = 0f,
    val reviews: List<Review>? = null,
    val types: List<String>? = null,
)
