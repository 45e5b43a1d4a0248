package com.quanevan.truKMM.model.support_ticket

/**
 * A support ticket, filled field by field by the screens before it is sent.
 */
class SupportTicketRequestModel {
    var clientEmail: String? = null
    var policyNumber: String? = null
    var clientName: String? = null
    var clientPhone: String? = null
    var issueDescription: String? = null
    var formCategory: String? = null
    var issueRelatedTo: String? = null
    var attempt_id: Int = 0
    var notify_client: Int = 0
    /** Attached images, each a base64 PNG. */
    var images: List<String> = emptyList()
}
