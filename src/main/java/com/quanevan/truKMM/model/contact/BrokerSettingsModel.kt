package com.quanevan.truKMM.model.contact

import kotlinx.serialization.Serializable

/**
 * The broker's settings, {"data":{"name":"..","logo":".."}}; logo is an image URL or data URI.
 */
@Serializable
data class BrokerSettingsModel(
    val data: BrokerSettings? = null,
)

@Serializable
data class BrokerSettings(
    val name: String? = null,
    val logo: String? = null,
)
