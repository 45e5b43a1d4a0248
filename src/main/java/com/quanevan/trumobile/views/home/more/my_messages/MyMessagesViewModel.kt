/*
 * Fetches a user's notifications through GetNotificationsUseCase and publishes the result: the
 * list goes to alertsLiveData, and showAlertsTab tells the fragment whether the alerts tab has
 * something to show.
 */
package com.quanevan.trumobile.views.home.more.my_messages

import androidx.lifecycle.MutableLiveData

import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.truKMM.model.notification.NotificationRequestModel
import com.quanevan.truKMM.usecase.notifications.GetNotificationsUseCase
import com.quanevan.trumobile.models.ModularChatSession
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

import javax.inject.Inject

class MyMessagesViewModel : BaseNetworkingViewModel() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    val sessionsLiveData = SingleLiveEvent<ArrayList<ModularChatSession>>()
    val alertsLiveData = MutableLiveData<ArrayList<NotificationModel>>()
    var showAlertsTab = MutableLiveData<Boolean>()
    var showSessionsTab = MutableLiveData<Boolean>()


    /**
     * The userId is asserted non-null, so the caller must have resolved it first.
     */
    fun loadAlerts(userId: Long?) {
        val useCase = GetNotificationsUseCase()

        useCase.withParams(NotificationRequestModel(
            userId!!,
            1
        ))
        useCase.execute {
            // After the base error handling runs, showAlertsTab is still set to true.
            onError {
                onErrorHandle(useCase, it)
                showAlertsTab.value = true
            }
            onComplete { result ->
                if (result.data?.isNotEmpty() == true) {
                    val list = arrayListOf<NotificationModel>()
                    list.addAll(result.data!!)
                    alertsLiveData.value = list
                    showAlertsTab.value = true
                } else showAlertsTab.value = false
            }
        }
    }
}
