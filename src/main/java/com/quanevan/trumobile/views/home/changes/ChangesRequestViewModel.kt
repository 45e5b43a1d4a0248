/*
 * Shows the progress state, fetches the types, then publishes the list and switches to the content
 * state; failures go to the inherited onErrorHandle.
 */
package com.quanevan.trumobile.views.home.changes

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.usecase.change_request.ChangeRequestTypeUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads the change-request types that the user can file.
 */
class ChangesRequestViewModel : BaseNetworkingViewModel() {

    val changesListLiveData = MutableLiveData<List<ClaimModel>?>()

    fun loadChanges() {
        stateFulLayoutLiveData.value = Pair("progress", "")
        // A new use case is built per load, so repeated loads do not share one.
        val changeRequestTypeUseCase = ChangeRequestTypeUseCase()
        changeRequestTypeUseCase.execute {
            // A null result becomes an empty list, and the content state is set even then.
            onComplete { result ->
                changesListLiveData.value = result?.data.orEmpty()
                stateFulLayoutLiveData.value = Pair("content", "")
            }
            onError {
                onErrorHandle(changeRequestTypeUseCase, it)
            }
        }
    }

    /**
     * True only once a non-empty list has arrived, so it is false before the first load finishes.
     */
    override fun hasContent(): Boolean = !changesListLiveData.value.isNullOrEmpty()
}
