/*
 * Fetches claim types and filed claims or changes. The type calls decode their JSON into models.
 * The history call returns the body as text, so the caller can parse it.
 */
package com.quanevan.truKMM.network.Claims

import com.quanevan.truKMM.model.ClaimsModel.ClaimHistoryDetailRequestModel
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText

class ClaimTypeImpl(private val client: HttpClient) {
    /**
     * The claim types come in the envelope's data list, each with an id and an icon.
     */
    suspend fun getClaimTypes(): KMMBaseResponse<ClaimModel> = client.get(ApiConfig.BASE_URL + "claim-types")

    /**
     * One claim type with its form schema, addressed by id in the path.
     */
    suspend fun getClaimsTypesDetails(id: String): ClaimModel = client.get(ApiConfig.BASE_URL + "claim-types/$id")

    /**
     * The filed claim or change as JSON text.
     */
    suspend fun getHistoryDetailString(request: ClaimHistoryDetailRequestModel): String =
        client.get<HttpResponse>(ApiConfig.BASE_URL + (if (request.isClaims) "claims/" else "change-requests/") + request.id)
            .readText()
}
