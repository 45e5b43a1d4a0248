/*
 * Serializable mobile home with snake_case JSON keys for its id links and serial number, plus a
 * derived display title.
 */
package com.quanevan.truKMM.model.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileHomeModel(
    var id: Long?,
    var model: String?,
    var make: String?,
    @SerialName("policy_id")
    var policyId: Long? = null,
    @SerialName("property_id")
    var propertyId: Long?,
    @SerialName("identification_serial_number")
    val identificationSerialNumber: String?
) {
    /**
     * Uses make and model when model is non-empty, trimming the space when make is null; otherwise
     * falls back to the id, e.g. "Mobile Home 7", or "Mobile Home null".
     */
    fun getTitle(): String = if(!model.isNullOrEmpty()) "${make ?: ""} $model".trim() else
        "Mobile Home $id"
}
