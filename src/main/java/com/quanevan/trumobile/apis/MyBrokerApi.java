/*
 * Retrofit declarations for change-request types and for change requests filtered by type_id, each
 * delivered as an RxJava Single.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.trumobile.models.BaseResponseModel;
import com.quanevan.trumobile.models.ChangeRequestTypeModel;
import com.quanevan.trumobile.models.ChangeRequestsResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyBrokerApi {

    @GET("change-request-types")
    Single<BaseResponseModel<ChangeRequestTypeModel>> getCallRequestType();

    /**
     * Retrofit leaves type_id out of the query when typeId is null.
     */
    @GET("change-requests")
    Single<ChangeRequestsResponse> getCallRequests(@Query("type_id") String typeId);
}
