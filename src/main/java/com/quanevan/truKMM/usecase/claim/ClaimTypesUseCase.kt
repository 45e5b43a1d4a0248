/*
 * Fetches the list of claim types through the authenticated client and returns the typed response
 * unchanged, so callers pass no parameters.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.network.Claims.ClaimTypeImpl
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class ClaimTypesUseCase :UseCase<KMMBaseResponse<ClaimModel>, Unit>(){

    override suspend fun executeOnBackground(): KMMBaseResponse<ClaimModel> {
        // A fresh ClaimTypeImpl is built on each execution.
        return ClaimTypeImpl(ClientConfig.authClient).getClaimTypes()
    }
}
