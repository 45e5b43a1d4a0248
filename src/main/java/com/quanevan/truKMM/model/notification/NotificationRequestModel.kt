/*
 * The user and page number for a notifications request; not serializable.
 */
package com.quanevan.truKMM.model.notification

data class NotificationRequestModel(
    val userId: Long,
    val page: Int,
)
