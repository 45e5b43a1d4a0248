/*
 * Both public loaders share load(). It shows progress, runs a documents use case with a string
 * parameter and then publishes either the policy list with a layout state or an emptyError event.
 * Only the by-policy load treats an empty result as an error. The by-user load shows the empty
 * state instead.
 */
package com.quanevan.trumobile.views.home.more.my_documents

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.documents.GetDocumentsByPolicyUseCase
import com.quanevan.truKMM.usecase.documents.GetDocumentsByUserUseCase
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads documents grouped by policy: all of the user's, or those of one policy number. A policy
 * without documents reports emptyError instead, so the screen can show its recent document.
 */
class MyDocumentsListViewModel : BaseNetworkingViewModel() {

    val policyDocumentsLiveData = MutableLiveData<List<PolicyDocumentsModel>>()
    val emptyError = SingleLiveEvent<String?>()

    fun getDocumentWithPolicyID(policyNumber: String?) {
        // A null policy number is sent as an empty string.
        load(GetDocumentsByPolicyUseCase(), policyNumber ?: "", true)
    }

    fun getPolicyDocumentsList(userId: Long) {
        // The user id goes to the use case as its decimal text, for example 42 becomes "42".
        load(GetDocumentsByUserUseCase(), userId.toString(), false)
    }

    private fun load(
        useCase: UseCase<KMMBaseResponse<PolicyDocumentsModel>, String>,
        param: String,
        emptyIsError: Boolean,
    ) {
        // Progress is set before the request, so the state only leaves "progress" when onComplete
        // publishes a result.
        stateFulLayoutLiveData.value = Pair("progress", "")
        useCase.withParams(param)
        useCase.execute {
            onComplete { response ->
                val policies = response.data ?: listOf()
                // For example, policy "P-1" with no documents sets emptyError to "P-1". The list
                // and the layout state are left untouched, so the layout state stays "progress"
                // here.
                if (policies.isEmpty() && emptyIsError) {
                    emptyError.value = param
                } else {
                    policyDocumentsLiveData.value = policies
                    // A user with no policies gets the "empty" state, and any non-empty list gets
                    // "content".
                    stateFulLayoutLiveData.value = Pair(if (policies.isEmpty()) "empty" else "content", "")
                }
            }
            onError { onErrorHandle(useCase, it) }
        }
    }

    /**
     * True once a non-empty list has been published.
     */
    override fun hasContent(): Boolean = !policyDocumentsLiveData.value.isNullOrEmpty()
}
