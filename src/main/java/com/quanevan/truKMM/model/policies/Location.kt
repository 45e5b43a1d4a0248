/*
 * Serializable location with an optional id and an optional first street address line, read from
 * the JSON key street_address_line_1.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val id: Long? = null,
    @SerialName("street_address_line_1")
    val streetAddressLine1: String? = null
)
