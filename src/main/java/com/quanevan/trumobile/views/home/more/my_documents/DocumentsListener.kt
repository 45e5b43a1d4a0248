/*
 * Callback that DocumentsListAdapter invokes with the tapped card's policy and document fields, in
 * the order it builds them.
 */
package com.quanevan.trumobile.views.home.more.my_documents

/**
 * Told when a document card is tapped.
 */
interface DocumentsListener {
    fun clickOnDocumentCard(
        docName: String?,
        docId: Long,
        docDescription: String?,
        policyId: Long,
        documentType: String?,
        issueDate: String?,
        policyTag: String?,
        policyNumber: String?,
    )
}
