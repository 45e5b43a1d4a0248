package com.quanevan.truKMM.usecase.signup

import com.quanevan.truKMM.model.signup.SignUpResponseModel
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Second sign-up step: POST signup/select-insured {"attempt_id", "insured_id"} with the insured
 * person the user picked (params: attempt id to insured id). The answer names the next step.
 */
class SelectInsuredUseCase : UseCase<SignUpResponseModel?, Pair<Int, Int>>() {
    override suspend fun executeOnBackground(): SignUpResponseModel? {
        val json = buildJsonObject {
            put("attempt_id", getParams().first)
            put("insured_id", getParams().second)
        }
        return ClientConfig.authClient.post {
            url(ApiConfig.BASE_URL + "signup/select-insured")
            body = TextContent(json.toString(), ContentType.Application.Json)
        }
    }
}
