/*
 * Requests one page of notifications with a GET on notifications. The request model supplies the
 * query parameters, and the answer decodes into KMMBaseResponse<NotificationModel>.
 */
package com.quanevan.truKMM.network.notifications

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.truKMM.model.notification.NotificationRequestModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class NotificationsApiImpl(private val client: HttpClient) {
    suspend fun getNotifications(request: NotificationRequestModel): KMMBaseResponse<NotificationModel> =
        client.get {
            url(ApiConfig.BASE_URL + "notifications")
            parameter("user_id", request.userId)
            // Ktor's parameter skips null values, so a null userId or page leaves that key out of
            // the query.
            parameter("page", request.page)
        }
}
