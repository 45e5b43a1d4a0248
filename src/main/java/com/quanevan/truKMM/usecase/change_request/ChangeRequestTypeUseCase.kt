/*
 * Fetches the list of change request types through the authenticated client and returns the typed
 * response unchanged, so callers pass no parameters.
 */
package com.quanevan.truKMM.usecase.change_request

import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.network.ChangeRequests.ChangeRequestImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class ChangeRequestTypeUseCase :UseCase<KMMBaseResponse<ClaimModel>, Unit>(){
    override suspend fun executeOnBackground(): KMMBaseResponse<ClaimModel> {
        // A fresh ChangeRequestImpl is built on each execution, so nothing is kept between calls.
        return ChangeRequestImpl(ClientConfig.authClient).getChangeRequestTypes()
    }
}
