/*
 * Fetches change-request types through the given client. It builds each URL from
 * ApiConfig.BASE_URL at the moment of the call.
 */
package com.quanevan.truKMM.network.ChangeRequests

import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ChangeRequestImpl(private val client: HttpClient) {
    /**
     * Every type is returned in the envelope's data list.
     */
    suspend fun getChangeRequestTypes(): KMMBaseResponse<ClaimModel> =
        client.get(ApiConfig.BASE_URL + "change-request-types")

    /**
     * One type with its schema; id goes into the path unchanged.
     */
    suspend fun getChangeRequestTypesDetails(id: String): ClaimModel =
        client.get(ApiConfig.BASE_URL + "change-request-types/$id")
}
