/*
 * Holds one document's id, description and dates. A missing id decodes as 0.
 */
package com.quanevan.truKMM.model.document

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Read by ktor (kotlinx names) and by the app's Retrofit recent-document call (Gson names).
 */
@Serializable
data class DocumentItemModel(
    val id: Long = 0,
    @SerialName("document_description") @SerializedName("document_description")
    val documentDescription: String? = null,
    @SerialName("response_date") @SerializedName("response_date")
    val responseDate: String? = null,
    @SerialName("document_transaction_date") @SerializedName("document_transaction_date")
    var documentTransactionDate: String? = null,
) {
    /**
     * Skipped by kotlinx serialization and null until set. It sits next to
     * documentTransactionDate, which keeps the date as received.
     */
    @Transient
    var documentTransactionDateIssueFormatted: String? = null
}
