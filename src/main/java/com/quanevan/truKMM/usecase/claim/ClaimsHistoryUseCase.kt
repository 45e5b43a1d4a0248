/*
 * Loads a page of claims and shares getHistory with ChangesHistoryUseCase. The path picks the
 * resource, the request model supplies user_id and page, and the answer decodes into
 * HistoryResponse.
 */
package com.quanevan.truKMM.usecase.claim

import com.quanevan.truKMM.model.ClaimsModel.HistoryRequestModel
import com.quanevan.truKMM.model.ClaimsModel.HistoryResponse
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * GET claims?user_id=&page= : a page of the user's filed claims, newest first.
 */
class ClaimsHistoryUseCase : UseCase<HistoryResponse, HistoryRequestModel>() {
    override suspend fun executeOnBackground(): HistoryResponse = getHistory("claims", getParams())
}

internal suspend fun getHistory(path: String, request: HistoryRequestModel): HistoryResponse =
    ClientConfig.authClient.get {
        url(ApiConfig.BASE_URL + path)
        // The user_id parameter is sent only when userId is non-null; otherwise the query carries
        // just the page, e.g. claims?page=2.
        request.userId?.let { parameter("user_id", it) }
        parameter("page", request.page)
    }
