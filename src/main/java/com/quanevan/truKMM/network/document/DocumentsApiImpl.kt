/*
 * Fetches the document list of one policy or of one user through the given Ktor client. Both GETs
 * decode into KMMBaseResponse<PolicyDocumentsModel> and differ only in their path prefix.
 */
package com.quanevan.truKMM.network.document

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.truKMM.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class DocumentsApiImpl(private val client: HttpClient) {
    suspend fun getDocumentsByPolicyApi(policyNumber: String): KMMBaseResponse<PolicyDocumentsModel> =
        client.get(ApiConfig.BASE_URL + "policies/$policyNumber/documents")

    suspend fun getDocumentsByUserApi(userId: String): KMMBaseResponse<PolicyDocumentsModel> =
        client.get(ApiConfig.BASE_URL + "users/$userId/documents")
}
