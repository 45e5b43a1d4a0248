/*
 * Decodes one watercraft or trailer entry: year built, value, type description, make, primary use
 * and serial number, all optional text.
 */
package com.quanevan.truKMM.model.coverge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * identification_serial_number has no SerialName, so its property name is the JSON key.
 */
@Serializable
data class WaterCraftsSubItems(
    @SerialName("year_built")
    val yearBuilt: String? = null,
    @SerialName("item_value")
    val itemValue: String? = null,
    @SerialName("watercraft_trailer_type_code_desc")
    val watercraftTrailerTypeCodeDesc: String? = null,
    @SerialName("make_description")
    val makeDescription: String? = null,
    @SerialName("primary_use")
    val primaryUse: String? = null,
    val identification_serial_number: String? = null,
)
