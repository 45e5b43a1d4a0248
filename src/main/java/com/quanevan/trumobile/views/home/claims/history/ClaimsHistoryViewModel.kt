package com.quanevan.trumobile.views.home.claims.history

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.ClaimsModel.HistoryRequestModel
import com.quanevan.truKMM.usecase.claim.ClaimsHistoryUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads the user's filed claims page by page; each loaded page is emitted once, to be appended.
 */
class ClaimsHistoryViewModel : BaseNetworkingViewModel() {

    var claimsHistoryMutable: MutableLiveData<List<ClaimModel>>? = MutableLiveData()
    var currentPage = 1
    var lastPage = 1
    private var claimsHistoryUseCase: ClaimsHistoryUseCase? = null

    fun getClaimsHistory(userId: Long?) {
        val page = currentPage
        if (page == 1) stateFulLayoutLiveData.value = Pair("progress", "")
        val useCase = ClaimsHistoryUseCase()
        claimsHistoryUseCase = useCase
        useCase.withParams(HistoryRequestModel(userId, page))
        useCase.execute {
            onComplete { result ->
                val claims = result?.data.orEmpty()
                lastPage = result?.lastPage ?: page
                claimsHistoryMutable?.value = claims
                stateFulLayoutLiveData.value =
                    Pair(if (page == 1 && claims.isEmpty()) "empty_claims" else "content", "")
            }
            onError {
                onErrorHandle(useCase, it)
            }
        }
    }

    fun nextPage() {
        currentPage++
    }

    /**
     * Called by the fragment when it pauses: the next resume starts again from page 1 on a new stream, so
     * the observers of the old one get nothing more.
     */
    public override fun onCleared() {
        super.onCleared()
        claimsHistoryUseCase?.cancel()
        currentPage = 1
        lastPage = 1
        claimsHistoryMutable = MutableLiveData()
    }
}
