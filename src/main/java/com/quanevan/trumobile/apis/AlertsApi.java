/*
 * Retrofit interface for notifications. It offers a paged, limited list filtered by user_id as an
 * RxJava Single, and a per-id fetch whose body is ignored through Completable.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.trumobile.models.AlertsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlertsApi {

    @GET("notifications")
    Single<AlertsResponse> getAlerts(@Query("user_id") Long userId, @Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * Fetching one alert marks it read on the server.
     */
    @GET("notifications/{id}")
    Completable getAlert(@Path("id") String id);
}
