package com.quanevan.truKMM.model.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * type is "cell", "tel" or "fax"; the screen fills fullTypeName with its label.
 */
@Serializable
data class BrokerTelephone(
    val type: String? = null,
    @SerialName("tel_number")
    val telNumber: String? = null,
) {
    @Transient
    var fullTypeName: String? = null
}
