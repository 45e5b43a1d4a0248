/*
 * Decodes a location id and its location object; either may be absent.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedPropertyTitle(
    @SerialName("location_id")
    val locationId: Long? = null,
    val location: Location? = null,
)
