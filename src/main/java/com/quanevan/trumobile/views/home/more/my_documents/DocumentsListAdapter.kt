/*
 * Binds a policy's documents into RecyclerView cards and sends a tapped card's fields to a
 * DocumentsListener. Each card tints its icon with the one itemColor given for the policy. Each
 * card shows the document description, the policy number and an issue date. The same date string
 * is passed on when the card is tapped.
 */
package com.quanevan.trumobile.views.home.more.my_documents

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemDocumentBinding

/**
 * One card per document of a policy. Cards fill the width in the vertical list of one policy
 * (isFiltered) and keep their own width in the horizontal strip of all documents.
 */
class DocumentsListAdapter(
    private val policyDocumentsModel: PolicyDocumentsModel,
    private val itemColor: Int,
    private val listener: DocumentsListener,
    private val isFiltered: Boolean,
) : RecyclerView.Adapter<DocumentsListAdapter.DocumentViewHolder>() {

    /**
     * A null document list becomes an empty list, so the adapter then reports zero items rather
     * than failing.
     */
    private val documents = policyDocumentsModel.policyDocumentsList ?: mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding: ItemDocumentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_document, parent, false,
        )
        // The width is set once, when the holder is created. A recycled holder keeps the layout
        // mode that this adapter chose.
        binding.root.layoutParams.width =
            if (isFiltered) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        val binding = holder.binding
        // The formatted issue date wins. The raw transaction date is used only when the formatted
        // one is null.
        val issueDate = document.documentTransactionDateIssueFormatted ?: document.documentTransactionDate
        // mutate() gives this view its own drawable state, so the colour filter does not spread to
        // other views that share the same background drawable.
        binding.documentIcon.background?.mutate()?.setColorFilter(itemColor, PorterDuff.Mode.SRC_ATOP)
        binding.documentNameTv.text = document.documentDescription
        binding.documentTypeTv.text = policyDocumentsModel.policyNumber
        binding.issueDateTv.text = issueDate
        // Arguments match the listener's parameters in order. docName and policyNumber both get
        // the policy number, policyId gets 0, and documentType gets the description, or an empty
        // string when that is null.
        binding.root.setOnClickListener {
            // The policy number names the PDF file; the description is the document's title and type.
            listener.clickOnDocumentCard(
                policyDocumentsModel.policyNumber,
                document.id,
                document.documentDescription,
                0L,
                document.documentDescription ?: "",
                issueDate,
                policyDocumentsModel.policyTagName,
                policyDocumentsModel.policyNumber,
            )
        }
    }

    /**
     * The count comes from the list captured at construction. A list from a newer model needs a
     * new adapter.
     */
    override fun getItemCount(): Int = documents.size

    class DocumentViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
