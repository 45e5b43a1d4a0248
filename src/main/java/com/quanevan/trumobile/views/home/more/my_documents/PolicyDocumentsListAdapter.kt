/*
 * Binds one row per PolicyDocumentsModel, showing its policy number, document count, type icon and
 * status, plus a nested list of that policy's documents. The nested list gets a new
 * DocumentsListAdapter on every bind, and that adapter receives the same listener, colour and
 * isFiltered flag. Rows are recycled, so bind resets the dimming, visibility and click state that
 * a previous policy may have left. The backing list is owned here and replaced wholesale through
 * changeData.
 */
package com.quanevan.trumobile.views.home.more.my_documents

import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanevan.truKMM.model.document.PolicyDocumentsModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemDocumentPolicyBinding
import com.quanevan.trumobile.utils.UnitUIFactory

import de.hdodenhof.circleimageview.CircleImageView

/**
 * policyDocumentsList is mutated in place by changeData, so the caller's list object is cleared
 * too. itemColor tints the count text and the future-policy icon, and is passed down to the nested
 * adapter.
 */
class PolicyDocumentsListAdapter(
    private val policyDocumentsList: MutableList<PolicyDocumentsModel>,
    private val itemColor: Int,
    private val listener: DocumentsListener,
    private val isFiltered: Boolean,
) :
    RecyclerView.Adapter<PolicyDocumentsListAdapter.DocumentsPolicyViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DocumentsPolicyViewHolder {
        val view: ItemDocumentPolicyBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_document_policy,
                parent,
                false,
            )
        return DocumentsPolicyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: DocumentsPolicyViewHolder,
        position: Int,
    ) {
        holder.bind(policyDocumentsList[position])
    }

    override fun getItemCount(): Int {
        return policyDocumentsList.size
    }

    /**
     * Clears, refills and redraws every row with no diffing. Each visible row's nested list is
     * therefore rebuilt from scratch.
     */
    fun changeData(newPolicyDocumentsList: List<PolicyDocumentsModel>?) {
        Log.i("changeData", "changeData")

        policyDocumentsList.clear()

        policyDocumentsList.addAll(newPolicyDocumentsList!!)
        notifyDataSetChanged()
    }

    inner class DocumentsPolicyViewHolder(private val binding: ItemDocumentPolicyBinding) :
        RecyclerView.ViewHolder(
            binding.root,
        ) {
        /**
         * policyDocumentsList must be non-null for the count, so three documents show as "(3)".
         */
        fun bind(policyDocumentsModel: PolicyDocumentsModel) {
            val view = binding.root
            // The same view as binding.policyTypeIcon, looked up by its id.
            val typeIcon = view.findViewById<View>(R.id.policy_type_icon) as CircleImageView
            val size = policyDocumentsModel.policyDocumentsList!!.size

            binding.policyNumberTv.text = policyDocumentsModel.policyNumber

            binding.documentCountTv.text = "($size)"
            binding.documentCountTv.setTextColor(itemColor)

            // Policy type strings map to UnitUIFactory type ints. AUTO and CAUTO share the auto
            // icon, and any other type clears the icon in this step.
            when (policyDocumentsModel.policyType) {
                MIX_POLICY -> {
                    typeIcon.background =
                        UnitUIFactory.createUnitDrawableBackground(MIX_TYPE, view.context)
                    typeIcon.setImageDrawable(UnitUIFactory.createUnitDrawable(MIX_TYPE, false, view.context))
                }
                AUTO_POLICY, CAUTO_POLICY -> {
                    typeIcon.background =
                        UnitUIFactory.createUnitDrawableBackground(AUTO_TYPE, view.context)
                    typeIcon.setImageDrawable(UnitUIFactory.createUnitDrawable(AUTO_TYPE, false, view.context))
                }
                HOME_POLICY -> {
                    typeIcon.background =
                        UnitUIFactory.createUnitDrawableBackground(HOME_TYPE, view.context)
                    typeIcon.setImageDrawable(UnitUIFactory.createUnitDrawable(HOME_TYPE, false, view.context))
                }
                else -> typeIcon.setImageDrawable(null)
            }
            // initializing our documents recyclerView with their adapter
            val documentsListAdapter =
                DocumentsListAdapter(
                    policyDocumentsModel,
                    itemColor,
                    listener,
                    isFiltered,
                )

            // The nested list's size does not depend on its adapter's contents. A new layout
            // manager and adapter replace any left by a recycled row.
            binding.documentsRv.setHasFixedSize(true)

            // documents filtered by a policy are listed vertically,
            // otherwise each policy's documents scroll horizontally
            if (isFiltered) {
                binding.documentsRv.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            } else {
                binding.documentsRv.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            }

            binding.documentsRv.adapter = documentsListAdapter

            // Only Canceled and Expired set the status text. For other tags the old text may
            // remain, but the block below hides it.
            when (policyDocumentsModel.policyTagName) {
                "Canceled" -> {
                    binding.canceledPolicyTv.text =
                        view.context.resources.getString(R.string.canceled)
                }
                "Expired" -> {
                    binding.canceledPolicyTv.text =
                        view.context.resources.getString(R.string.expired)
                }
                else -> {}
            }
            // A recycled row may have been dimmed for an inactive policy.
            binding.policyTypeIcon.background.alpha = 255
            binding.policyNumberTv.setTextColor(ContextCompat.getColor(view.context, android.R.color.black))
            when (policyDocumentsModel.policyTagName) {
                "Canceled", "Expired" -> {
                    // 127 is about half of the full 255, which dims the icon background for
                    // inactive policies.
                    binding.policyTypeIcon.background.alpha = 127
                    binding.policyNumberTv.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.hint_color,
                        ),
                    )
                    binding.canceledPolicyTv.visibility = View.VISIBLE
                    binding.futureLin.visibility = View.GONE
                }
                "Future Policy" -> {
                    // SRC_ATOP tints the icon background with itemColor while keeping its shape.
                    val futurePolicyIcon = binding.futurePolicyIcon

                    futurePolicyIcon.background.setColorFilter(
                        itemColor,
                        PorterDuff.Mode.SRC_ATOP,
                    )

                    binding.futureLin.visibility = View.VISIBLE
                    binding.canceledPolicyTv.visibility = View.GONE
                }
                else -> {
                    binding.canceledPolicyTv.visibility = View.GONE
                    binding.futureLin.visibility = View.GONE
                }
            }
            // Set again on every bind, replacing the previous row's listener.
            binding.futurePolicyIcon.setOnClickListener {
                val futurePolicyToast =
                    view.context.resources.getString(R.string.this_policy_is_not_yet_in_effect)
                Toast.makeText(view.context, futurePolicyToast, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The strings are matched against policyType, and the ints are the type codes passed to
     * UnitUIFactory. CAUTO has no code of its own and reuses AUTO_TYPE.
     */
    companion object {
        private const val AUTO_POLICY = "AUTO"
        private const val AUTO_TYPE = 0
        private const val CAUTO_POLICY = "CAUTO"

        private const val HOME_POLICY = "HABL"
        private const val HOME_TYPE = 1

        private const val MIX_POLICY = "MIX"
        private const val MIX_TYPE = 5
    }
}
