/*
 * Checks how DocumentsUtils prepares policy documents: tagging each policy by its state, merging
 * records with the same policy number, sorting newest first and reformatting document dates. The
 * policy helper builds a model whose three date fields all hold the given effective date. Future
 * dates come from today, so the Future Policy tag holds on any day.
 */
package com.quanevan.truKMM.usecase.documents

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.document.DocumentItemModel
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentsUtilsTest {
    private val future = LocalDate.now().plusMonths(2).toString()

    private fun policy(number: String, expire: String, purpose: String, effective: String, vararg docs: DocumentItemModel) =
        PolicyDocumentsModel(number, "AUTO", expire, purpose, effective, effective, effective, docs.toMutableList())

    @Test
    fun policiesAreTaggedMergedByNumberAndSortedNewestFirst() {
        // P2 has no documents and is left out of the result.
        val response = KMMBaseResponse(data = listOf(
            policy("P1", "2020-01-01", "XLN", "2019-01-01", DocumentItemModel(1, documentTransactionDate = "2023-05-01T10:00:00")),
            policy("P1", "2020-06-01", "RWL", "2019-06-01", DocumentItemModel(2, documentTransactionDate = "2023-07-02"), DocumentItemModel(5)),
            policy("P2", "2020-01-01", "RWL", "2019-01-01"),
            policy("P3", future, "NBS", future, DocumentItemModel(3, documentTransactionDate = "2024-01-09")),
            policy("P4", "2020-01-01", "XLN", "2018-01-01", DocumentItemModel(4, documentTransactionDate = "2022-01-09")),
        ))

        val result = DocumentsUtils.handleDocumentsResponse(response).data!!

        // Ordered by effective date, newest first: P3 in the future, then P1 from 2019, then P4
        // from 2018.
        assertEquals(listOf("P3", "P1", "P4"), result.map { it.policyNumber })
        // The merged P1 carries an empty tag, while P4, an expired XLN record, is Canceled.
        assertEquals(listOf("Future Policy", "", "Canceled"), result.map { it.policyTagName })
        val merged = result[1]
        // Records merged under one number get the type MIX, even though both records here are
        // AUTO.
        assertEquals("MIX", merged.policyType)
        // Documents are ordered by transaction date, newest first, and a document without a date
        // goes last: 2 (2023-07-02), then 1 (2023-05-01), then 5.
        assertEquals(listOf(2L, 1L, 5L), merged.policyDocumentsList!!.map { it.id })
        // The stored date is replaced by its display form, and a second field holds the dd/MM/yyyy
        // form.
        assertEquals("02 Jul, 2023", merged.policyDocumentsList!![0].documentTransactionDate)
        assertEquals("02/07/2023", merged.policyDocumentsList!![0].documentTransactionDateIssueFormatted)
        // An empty effective date sorts after a real one.
        assertEquals(listOf("Q", "P"), DocumentsUtils.sortPoliciesByEffectiveDate(
            listOf(policy("P", future, "RWL", ""), policy("Q", future, "RWL", "2019-01-01"))).map { it.policyNumber })
    }

    @Test
    fun pastExpiryIsCanceledOnlyForExactXlnElseExpired() {
        // An expiry in the past gives Expired for RWL, and Canceled only for XLN.
        assertEquals("Expired", DocumentsUtils.setPolicyTagState(policy("P", "2020-01-01", "RWL", "2019-01-01")))
        assertEquals("Canceled", DocumentsUtils.setPolicyTagState(policy("P", "2020-01-01", "XLN", "2019-01-01")))
    }
}
