/*
 * Runs without parameters and returns the full KMMBaseResponse from the insurance-companies GET,
 * so callers unwrap the companies themselves.
 */
package com.quanevan.truKMM.usecase.signup

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.signup.InsuranceCompaniesModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.signup.SignUpApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Takes no parameters; the companies come in the result's companies list.
 */
class GetInsuranceCompaniesUseCase : UseCase<KMMBaseResponse<InsuranceCompaniesModel>, Any>() {
    override suspend fun executeOnBackground(): KMMBaseResponse<InsuranceCompaniesModel> {
        // Each run creates a new SignUpApiImpl on the shared authClient.
        return SignUpApiImpl(ClientConfig.authClient).getInsuranceCompanies()
    }
}
