package com.quanevan.truKMM.usecase.change_request

import com.quanevan.truKMM.model.ClaimsModel.HistoryRequestModel
import com.quanevan.truKMM.model.ClaimsModel.HistoryResponse
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.claim.getHistory

/**
 * GET change-requests?user_id=&page= : a page of the user's change requests, newest first.
 */
class ChangesHistoryUseCase : UseCase<HistoryResponse, HistoryRequestModel>() {
    override suspend fun executeOnBackground(): HistoryResponse = getHistory("change-requests", getParams())
}
