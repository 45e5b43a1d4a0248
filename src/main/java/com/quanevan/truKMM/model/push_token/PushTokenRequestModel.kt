package com.quanevan.truKMM.model.push_token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device's push token, sent once the app has it.
 */
@Serializable
data class PushTokenRequestModel(
    val token: String,
    val platform: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("instance_id")
    val instanceId: String,
    val role: String,
)
