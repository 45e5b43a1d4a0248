/*
 * Posts the SignUpRequestModel params through SignUpApiImpl, then both returns the answer and
 * keeps it on this use-case instance.
 */
package com.quanevan.truKMM.usecase.signup

import com.quanevan.truKMM.model.signup.SignUpRequestModel
import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.signup.SignUpApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

/**
 * Sends the sign-up request and keeps the answer in signUpResponse.
 */
class SignUpUseCase : UseCase<SignUpResponseModel?, SignUpRequestModel>() {
    /**
     * This stays null until a run completes. A failed run skips the assignment, so any earlier
     * value survives.
     */
    var signUpResponse: SignUpResponseModel? = null

    override suspend fun executeOnBackground(): SignUpResponseModel? {
        signUpResponse = SignUpApiImpl(ClientConfig.authClient).signUp(getParams())
        return signUpResponse
    }
}
