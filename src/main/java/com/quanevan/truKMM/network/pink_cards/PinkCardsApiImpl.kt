/*
 * Reads the vehicle's pink-card answer as plain text rather than decoding it as JSON. The get is
 * typed to HttpResponse, and its body is returned through readText.
 */
package com.quanevan.truKMM.network.pink_cards

import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText

class PinkCardsApiImpl(private val client: HttpClient) {
    /**
     * The vehicle's pink card as a "data:<type>;base64,<data>" text.
     */
    suspend fun getPinkCard(unitId: Long): String =
        client.get<HttpResponse>(ApiConfig.BASE_URL + "vehicles/$unitId/pink-card").readText()
}
