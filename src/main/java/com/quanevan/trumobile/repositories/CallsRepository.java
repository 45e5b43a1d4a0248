/*
 * Finds the call-request type and returns its change requests as one list, exposed both as a
 * `Single` and as a `Flowable`.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.trumobile.apis.MyBrokerApi;
import com.quanevan.trumobile.models.ChangeRequestItem;
import com.quanevan.trumobile.models.ChangeRequestsResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class CallsRepository {

    final String CALL_REQUEST_TAG = "call_request";
    final int FIRST_PAGE= 1;
    int pageNumber = 1;
    int limit = 20;
    int last_page = 2;

    private MyBrokerApi myBrokerApi;

    public CallsRepository(MyBrokerApi myBrokerApi) {
        this.myBrokerApi = myBrokerApi;
    }

    public Single<List<ChangeRequestItem>> getCallsFromAPI() {
        // Fetches all request types and keeps the first whose tag equals "call_request". `take(1)`
        // stops there, so only one id is queried. That type's requests are flattened in order. If
        // no type matches, the result is an empty list.
        return myBrokerApi.getCallRequestType().toFlowable()
                .flatMapIterable(response -> response.getData())
                .filter(callRequestType -> CALL_REQUEST_TAG.equals(callRequestType.getTag()))
                .take(1)
                .flatMap(callRequestType -> myBrokerApi.getCallRequests(callRequestType.getId()).toFlowable())
                .concatMapIterable(ChangeRequestsResponse::getData)
                .toList();
    }

    public Flowable<List<ChangeRequestItem>> getCallRequests() {
        return getCallsFromAPI().toFlowable();
    }

}
