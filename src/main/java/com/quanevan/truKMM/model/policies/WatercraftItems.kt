/*
 * Decodes one watercraft: id, value, serial number, make and year built, all optional.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * itemValue is a var, so it can be replaced after decoding.
 */
@Serializable
data class WatercraftItems(
    val id: Long? = null,
    @SerialName("item_value")
    var itemValue: String? = null,
    @SerialName("identification_serial_number")
    val identificationSerialNumber: String? = null,
    @SerialName("make_description")
    val makeDescription: String? = null,
    @SerialName("year_built")
    val yearBuilt: String? = null,
)
