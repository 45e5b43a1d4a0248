package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import io.ktor.client.request.post
import io.ktor.client.request.url
import kotlinx.serialization.json.Json

/**
 * POST claims with the form's answers (a JSON object holding "type_id"); returns the server's answer text.
 */
class SubmitClaimUseCase : UseCase<String, String>() {
    override suspend fun executeOnBackground(): String = postJson("claims", getParams())
}

internal suspend fun postJson(path: String, json: String): String =
    ClientConfig.authClient.post {
        url(ApiConfig.BASE_URL + path)
        // Sent as a JSON element, which the client's JSON feature writes as it is.
        body = Json.parseToJsonElement(json)
    }
