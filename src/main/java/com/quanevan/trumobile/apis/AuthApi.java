/*
 * Retrofit call that fetches one user's data by numeric id, emitted once as an RxJava Single.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.truKMM.model.user_data.User;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthApi {

    @GET("users/{id}")
    Single<User> getUserData(@Path("id") int userId);
}
