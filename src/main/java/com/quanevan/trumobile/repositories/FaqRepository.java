/*
 * Fetches the FAQ response and flattens its data into one list, exposed as a `Flowable` that emits
 * that list once.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.trumobile.apis.FaqsApi;
import com.quanevan.trumobile.models.FaqsModel;
import com.quanevan.trumobile.models.FaqsResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class FaqRepository {

    private FaqsApi faqsApi;

    public FaqRepository (FaqsApi faqsApi) {
        this.faqsApi = faqsApi;
    }

    public Flowable<List<FaqsModel>> getFaqs() {
        return getFaqsFromApi().toFlowable();
    }

    private Single<List<FaqsModel>> getFaqsFromApi() {
        // `flatMapIterable` then `toList` collects each FAQ entry in API order.
        return faqsApi.getFaqs().toFlowable().flatMapIterable(FaqsResponse::getData).toList();
    }
}
