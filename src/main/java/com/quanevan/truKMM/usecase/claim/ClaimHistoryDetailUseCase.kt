/*
 * Loads the detail of one claim history entry for the given request model and wraps the returned
 * data in a ClaimDetailResponse for the caller.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.model.ClaimsModel.ClaimDetailResponse
import com.quanevan.truKMM.model.ClaimsModel.ClaimHistoryDetailRequestModel
import com.quanevan.truKMM.network.Claims.ClaimTypeImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class ClaimHistoryDetailUseCase :UseCase<ClaimDetailResponse,ClaimHistoryDetailRequestModel>() {
    override suspend fun executeOnBackground(): ClaimDetailResponse {
        val model = ClaimTypeImpl(ClientConfig.authClient).getHistoryDetailString(getParams())
        // The wrapper is built locally; only its data field comes from the network call, and any
        // other fields are left to the constructor.
        return ClaimDetailResponse(data = model)
    }
}
