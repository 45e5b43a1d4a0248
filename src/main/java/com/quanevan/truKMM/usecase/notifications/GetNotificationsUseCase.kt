/*
 * Fetches one page of notifications. The NotificationRequestModel given as params passes unchanged
 * to NotificationsApiImpl, which turns userId and page into query parameters; the wrapped response
 * is returned as it comes.
 */
package com.quanevan.truKMM.usecase.notifications

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.truKMM.model.notification.NotificationRequestModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.notifications.NotificationsApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetNotificationsUseCase : UseCase<KMMBaseResponse<NotificationModel>, NotificationRequestModel>() {
    override suspend fun executeOnBackground(): KMMBaseResponse<NotificationModel> {
        return NotificationsApiImpl(ClientConfig.authClient).getNotifications(getParams())
    }
}
