/*
 * Retrofit GET of faqs, delivered once as an RxJava Single.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.trumobile.models.FaqsResponse;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface FaqsApi {

    @GET("faqs")
    Single<FaqsResponse> getFaqs();
}
