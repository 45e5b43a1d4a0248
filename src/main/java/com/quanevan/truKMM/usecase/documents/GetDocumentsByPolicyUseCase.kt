/*
 * Fetches one policy's documents: getParams() goes to getDocumentsByPolicyApi on a
 * DocumentsApiImpl built on ClientConfig.authClient, and DocumentsUtils.handleDocumentsResponse
 * turns the raw result into the returned response.
 */
package com.quanevan.truKMM.usecase.documents

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.truKMM.network.ClientConfig
import com.quanevan.truKMM.network.document.DocumentsApiImpl
import com.quanevan.truKMM.usecase.baseusecase.UseCase

class GetDocumentsByPolicyUseCase : UseCase<KMMBaseResponse<PolicyDocumentsModel>, String>() {

    override suspend fun executeOnBackground(): KMMBaseResponse<PolicyDocumentsModel> {
        DocumentsApiImpl(ClientConfig.authClient).apply {
            val data = getDocumentsByPolicyApi(getParams())
            // Because apply is inline, this return exits executeOnBackground directly.
            return DocumentsUtils.handleDocumentsResponse(data)
        }
    }
}
