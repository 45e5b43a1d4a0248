package com.quanevan.truKMM.usecase.change_request

import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.claim.postJson

/**
 * POST change-requests with the form's answers (a JSON object holding "type_id").
 */
class SubmitChangeRequestUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String = postJson("change-requests", getParams())
}
