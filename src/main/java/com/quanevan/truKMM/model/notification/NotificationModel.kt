package com.quanevan.truKMM.model.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An alert sent to the user; isRead is 1 once read.
 */
@Serializable
data class NotificationModel(
    val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("is_read")
    val isRead: Int? = null,
)
