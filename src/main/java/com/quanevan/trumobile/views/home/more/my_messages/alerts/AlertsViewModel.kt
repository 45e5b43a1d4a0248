/*
 * Holds the alert list and its unread badge count. Both start from the list passed in and are
 * replaced together when loadAlerts returns. readAlert is the NewAlertsAdapter callback. It marks
 * one alert read through the repository, and onAlertRead fires once the server accepts. The badge
 * is not recomputed by readAlert, only by a later load.
 */
package com.quanevan.trumobile.views.home.more.my_messages.alerts

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.truKMM.model.notification.NotificationRequestModel
import com.quanevan.truKMM.usecase.notifications.GetNotificationsUseCase
import com.quanevan.trumobile.repositories.AlertsRepository
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Shows the alerts handed over, reloads page 1 on loadAlerts and reports the unread count (the
 * badge).
 * Reading an unread alert marks it read on the server, then onAlertRead fires.
 */
class AlertsViewModel(
    alertsList: ArrayList<NotificationModel>,
    private val alertsRepository: AlertsRepository? = null,
) : BaseNetworkingViewModel(), NewAlertsAdapter.OnAlertReadAction {

    val alertsLiveData = MutableLiveData<List<NotificationModel>>(alertsList)
    /**
     * Counted at construction, so the badge is right before any network call.
     */
    val badgeCounts = MutableLiveData(unreadCount(alertsList))
    val onAlertRead = SingleLiveEvent<Boolean>()

    /**
     * Without a user id (not yet known) the list handed over stays.
     */
    fun loadAlerts(userId: Long?) {
        if (userId == null) return
        val useCase = GetNotificationsUseCase()
        // Only page 1 is requested. Later pages are never fetched here.
        useCase.withParams(NotificationRequestModel(userId, 1))
        useCase.execute {
            onComplete { response ->
                val alerts = response.data ?: listOf()
                alertsLiveData.value = alerts
                badgeCounts.value = unreadCount(alerts)
            }
            onError { onErrorHandle(useCase, it) }
        }
    }

    override fun readAlert(alert: NotificationModel) {
        // Without a repository, reading an alert does nothing, and onAlertRead never fires.
        if (alertsRepository == null) return
        // markRead completes without a value, so toSingleDefault(true) turns success into true for
        // onAlertRead. Failures of each kind go to the snack bar handler.
        compositeDisposable.add(
            alertsRepository.markRead(alert).toSingleDefault(true)
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribeWith(object : RxSingleCallback<Boolean>(this, BaseNetworkingViewModel.ErrorHandlers.SNACK_BAR,
                        BaseNetworkingViewModel.ErrorHandlers.SNACK_BAR, BaseNetworkingViewModel.ErrorHandlers.SNACK_BAR) {
                    override fun onSuccess(read: Boolean) {
                        onAlertRead.value = read
                    }
                })
        )
    }

    /**
     * Anything other than 1 counts as unread, including null. For example, isRead values 1, 0 and
     * null give 2.
     */
    private fun unreadCount(alerts: List<NotificationModel>): Int = alerts.count { it.isRead != 1 }

    override fun hasContent(): Boolean = !alertsLiveData.value.isNullOrEmpty()
}
