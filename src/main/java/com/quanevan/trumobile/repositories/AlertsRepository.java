/*
 * Loads one page of a user's alerts through `AlertsApi`, flattens each response's data into a
 * single list, and records the server's last page number. `markRead` hands a notification id back
 * to the API.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.truKMM.model.notification.NotificationModel;
import com.quanevan.trumobile.apis.AlertsApi;
import com.quanevan.trumobile.models.AlertModel;
import com.quanevan.trumobile.models.AlertsResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class AlertsRepository {

    final int FIRST_PAGE= 1;
    int limit = 100;

    private AlertsApi alertsApi;
    int last_page = 2;

    public AlertsRepository(AlertsApi api) {
        this.alertsApi = api;
    }

    /**
     * Always requests page 1 with the repository's limit of 100.
     */
    public Flowable<List<AlertModel>> getAlerts(Long userId) {
        return getAlertsFromApi(userId, FIRST_PAGE).toFlowable();
    }

    public Single<List<AlertModel>> getAlertsFromApi(Long userId, int page) {
        // `doOnSuccess` stores the response's last page in `last_page` before the data list is
        // flattened. `concatMapIterable` keeps the API order of alerts.
        return alertsApi.getAlerts(userId,page, limit).doOnSuccess(response -> {
            last_page = response.getLastPage();
        }).toFlowable().concatMapIterable(AlertsResponse::getData).toList();
    }

    public Completable markRead(NotificationModel alertModel){
        // The id is sent as a string; the returned `Completable` is the API call itself.
        return alertsApi.getAlert(alertModel.getId().toString());
    }

}
