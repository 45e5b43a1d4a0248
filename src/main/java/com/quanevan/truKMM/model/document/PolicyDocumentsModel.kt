package com.quanevan.truKMM.model.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A policy with its documents. policyType is the line of business ("MIX" once records are
 * merged); policyTagName is set by DocumentsUtils.
 */
@Serializable
data class PolicyDocumentsModel(
    @SerialName("policy_number")
    val policyNumber: String? = null,
    @SerialName("line_of_business_code")
    var policyType: String? = null,
    @SerialName("transaction_expire_date")
    val transactionExpireDate: String? = null,
    @SerialName("cycle_business_purpose")
    val cycleBusinessPurpose: String? = null,
    @SerialName("policy_effective_date")
    var policyEffectiveDate: String? = null,
    @SerialName("policy_expiration_date")
    val policyExpirationDate: String? = null,
    @SerialName("transaction_effective_date")
    val transactionEffectiveDate: String? = null,
    @SerialName("documents")
    var policyDocumentsList: MutableList<DocumentItemModel>? = null,
) {
    @Transient
    var policyTagName: String? = null
}
