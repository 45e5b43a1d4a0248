/*
 * Fetches document data through PoliciesApi with RxJava and publishes it as LiveData for the PDF
 * screen. Each subscription is added to the base class's compositeDisposable. The callbacks set
 * value directly, which LiveData allows only on the main thread, so applySingleSchedulers must
 * deliver results there.
 */
package com.quanevan.trumobile.views.showDocumentPdf

import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.document.DocumentItemModel
import com.quanevan.trumobile.apis.PoliciesApi
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel
import retrofit2.HttpException

/**
 * A policy's most recent document and the base64 PDF of a document.
 */
class DocumentViewModel(private val api: PoliciesApi) : BaseNetworkingViewModel() {

    val recentDocumentLiveData = MutableLiveData<DocumentItemModel>()

    /** Posted when the policy has no document; carries the server's message. */
    val noDocumentLiveData = MutableLiveData<String>()

    val documentBase64LiveData = MutableLiveData<String?>()

    /**
     * On success, recentDocumentLiveData gets the document. A 404 goes to noDocumentLiveData
     * instead.
     */
    fun getRecentDocumentObject(policyId: Long) {
        compositeDisposable.add(api.getRecentDocument(policyId)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<DocumentItemModel>(this) {
                override fun onSuccess(document: DocumentItemModel) {
                    recentDocumentLiveData.value = document
                }

                override fun onError(e: Throwable) {
                    // Only a 404 counts as "no document". HttpException.message() is the HTTP
                    // status message, not the response body. Every other error goes to
                    // RxSingleCallback's default handling.
                    if (e is HttpException && e.code() == 404) noDocumentLiveData.value = e.message()
                    else super.onError(e)
                }
            }))
    }

    /**
     * Errors are left to RxSingleCallback's default handling, and documentBase64LiveData stays
     * unchanged in that case.
     */
    fun loadDocumentBase64(documentId: Long) {
        compositeDisposable.add(api.getDocumentBase64(documentId)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<String>(this) {
                override fun onSuccess(base64: String) {
                    documentBase64LiveData.value = base64
                }
            }))
    }
}
