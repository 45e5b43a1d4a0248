/*
 * Maps a SupportTicketRequestModel field by field into a snake_case JSON object and posts it to
 * support-tickets through postJson, returning the answer text.
 */
package com.quanevan.truKMM.usecase.support_ticket

import com.quanevan.truKMM.model.support_ticket.SupportTicketRequestModel
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.claim.postJson
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * POST support-tickets with the ticket's fields (snake_case) and its images (base64); the answer
 * is the stored ticket.
 */
class SubmitSupportTicketUseCase : UseCase<String, SupportTicketRequestModel>() {
    override suspend fun executeOnBackground(): String {
        val request = getParams()
        val body = buildJsonObject {
            put("client_name", request.clientName)
            put("client_email", request.clientEmail)
            put("client_phone", request.clientPhone)
            put("policy_number", request.policyNumber)
            put("issue_description", request.issueDescription)
            put("form_category", request.formCategory)
            put("issue_related_to", request.issueRelatedTo)
            put("attempt_id", request.attempt_id)
            put("notify_client", request.notify_client)
            // Each image string becomes one JSON string in the images array, in list order. An
            // empty list still sends "images": [].
            putJsonArray("images") { request.images.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
        }
        // The object is serialized to text and then reparsed by postJson into a JSON element for
        // the body.
        return postJson("support-tickets", body.toString())
    }
}
