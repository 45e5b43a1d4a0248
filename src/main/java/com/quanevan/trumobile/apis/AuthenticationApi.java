/*
 * Declares the version check and the two registration steps, each emitting one result as an RxJava
 * Single.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.trumobile.models.AppVersionModel;
import com.quanevan.trumobile.models.RegisterBody;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.models.RegisterVerifiedBody;
import com.quanevan.trumobile.models.RegisterVerifiedResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Calls made before sign-in, on the client without the bearer token.
 */
public interface AuthenticationApi {

    /**
     * The version goes into the path and the platform into the query, e.g.
     * app-versions/2.1?platform=android.
     */
    @GET("app-versions/{version}")
    Single<AppVersionModel> forceUpdate(@Path("version") String version, @Query("platform") String platform);

    /**
     * The caller passes the whole Authorization value for the first registration step.
     */
    @POST("registrations")
    Single<RegisterResponse> register(@Header("Authorization") String authToken, @Body RegisterBody body);

    /**
     * The verified step sends only its body and no Authorization header.
     */
    @POST("registrations/verified")
    Single<RegisterVerifiedResponse> registerVerifiedClient(@Body RegisterVerifiedBody body);
}
