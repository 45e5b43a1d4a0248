package com.quanevan.trumobile.views.home.changeshistory

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.ClaimsModel.HistoryRequestModel
import com.quanevan.truKMM.usecase.change_request.ChangesHistoryUseCase
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

/**
 * Loads the user's change requests page by page; each loaded page is emitted once, to be appended.
 */
class ChangesHistoryViewModel : BaseNetworkingViewModel() {

    var changeHistoryLiveData: MutableLiveData<List<ClaimModel>>? = MutableLiveData()
    var currentPage = 1
    var lastPage = 1
    private var changesHistoryUseCase: ChangesHistoryUseCase? = null

    fun getChangesHistory(userId: Long?) {
        val page = currentPage
        if (page == 1) stateFulLayoutLiveData.value = Pair("progress", "")
        val useCase = ChangesHistoryUseCase()
        changesHistoryUseCase = useCase
        useCase.withParams(HistoryRequestModel(userId, page))
        useCase.execute {
            onComplete { result ->
                val changes = result?.data.orEmpty()
                lastPage = result?.lastPage ?: page
                changeHistoryLiveData?.value = changes
                stateFulLayoutLiveData.value =
                    Pair(if (page == 1 && changes.isEmpty()) "empty_change_request" else "content", "")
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
        changesHistoryUseCase?.cancel()
        currentPage = 1
        lastPage = 1
        changeHistoryLiveData = MutableLiveData()
    }
}
