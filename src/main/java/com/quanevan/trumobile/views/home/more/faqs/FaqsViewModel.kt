/*
 * loadFaqs shows progress and subscribes once to the repository's faqs stream. On success it
 * stores the list and shows either the empty or the content state. The subscription joins
 * compositeDisposable with the view model's other subscriptions.
 */
package com.quanevan.trumobile.views.home.more.faqs

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.trumobile.models.FaqsModel
import com.quanevan.trumobile.repositories.FaqRepository
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads the questions and answers in the request's language.
 */
class FaqsViewModel(private val repository: FaqRepository) : BaseNetworkingViewModel() {

    val faqsLiveData = MutableLiveData<List<FaqsModel>>()

    fun loadFaqs() {
        stateFulLayoutLiveData.value = Pair("progress", "")
        // firstOrError keeps only the first emitted list; a stream that completes without one
        // signals NoSuchElementException to the callback instead.
        compositeDisposable.add(
            repository.faqs.firstOrError()
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribeWith(object : RxSingleCallback<List<FaqsModel>>(this) {
                    override fun onSuccess(faqs: List<FaqsModel>) {
                        faqsLiveData.value = faqs
                        stateFulLayoutLiveData.value = Pair(if (faqs.isEmpty()) "empty" else "content", "")
                    }
                })
        )
    }

    override fun hasContent(): Boolean = !faqsLiveData.value.isNullOrEmpty()
}
