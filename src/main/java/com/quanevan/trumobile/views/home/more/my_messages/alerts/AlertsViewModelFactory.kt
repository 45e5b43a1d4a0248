/*
 * Creates AlertsViewModel instances from an injected AlertsApi and a starting alert list parsed
 * from JSON. Injection and parsing run once in the constructor, so every view model it creates
 * gets the same list and a new AlertsRepository wrapping the same api.
 */
package com.quanevan.trumobile.views.home.more.my_messages.alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.trumobile.apis.AlertsApi
import com.quanevan.trumobile.dagger.components.APIComponent
import com.quanevan.trumobile.repositories.AlertsRepository
import javax.inject.Inject

class AlertsViewModelFactory(apiComponent: APIComponent, jsonList: String) : ViewModelProvider.Factory {
    private val alertsList: ArrayList<NotificationModel>

    @Inject
    lateinit var alertsApi: AlertsApi

    init {
        apiComponent.inject(this)
        this.alertsList = getListFromJson(jsonList)
    }
    /**
     * "[]" gives an empty list, and a JSON array of two notification objects gives a list of two.
     * Malformed JSON makes Gson throw, and that exception escapes from the constructor.
     */
    private fun getListFromJson(jsonList: String): ArrayList<NotificationModel> {
        val items: Array<NotificationModel>? = Gson().fromJson(jsonList, Array<NotificationModel>::class.java)
        // Gson yields null for an empty string
        if (items == null) {
            return ArrayList()
        }
        return ArrayList(items.asList())
    }

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the cast only holds when the caller asks for
        // AlertsViewModel.
        return  AlertsViewModel(alertsList, AlertsRepository(alertsApi)) as T
    }


}
