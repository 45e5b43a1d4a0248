/*
 * Registers a push token with a POST to push-tokens. The request model becomes the body for the
 * client to serialize, and the raw HttpResponse is returned undecoded.
 */
package com.quanevan.truKMM.network.push_token

import com.quanevan.truKMM.model.push_token.PushTokenRequestModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class PushTokenApiImpl(private val client: HttpClient) {
    suspend fun sendPushToken(request: PushTokenRequestModel): HttpResponse =
        client.post(ApiConfig.BASE_URL + "push-tokens") { body = request }
}
