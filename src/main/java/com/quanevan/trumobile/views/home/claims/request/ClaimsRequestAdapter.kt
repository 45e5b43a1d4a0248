/*
 * Shows claim types as rows in a RecyclerView: each row has its icon background tinted with one
 * colour, a title taken from the item's schema in the chosen language, and an image decoded from
 * the item's icon string. The owner creates the adapter with an empty mutable list and fills it
 * through replaceData, which empties and refills that same list before redrawing. Tapping a row
 * reports the item id, its English title and the displayed title to the ClaimsDetailsNavigation
 * callback, unless impersonate mode is on, in which case taps do nothing.
 */
package com.quanevan.trumobile.views.home.claims.request

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.truKMM.model.ClaimsModel.Title
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemClaimRequestBinding
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.Utils

/**
 * The list passed here is kept and changed in place by replaceData, so the caller's list and the
 * adapter's rows stay the same object.
 */
class ClaimsRequestAdapter(
    private val itemIconColor: Int, private val changesSchemaDataList: MutableList<ClaimModel>,
    private val isImpersonateMode: Boolean,
    private val language: String,
    private val claimsDetailsNavigation: ClaimsDetailsNavigation
) : RecyclerView.Adapter<ClaimsRequestAdapter.ClaimsRequestViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClaimsRequestViewHolder {
        val binding = DataBindingUtil.inflate<ItemClaimRequestBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_claim_request, parent, false
        )
        return ClaimsRequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClaimsRequestViewHolder, position: Int) {
        holder.bind(changesSchemaDataList[position])
    }

    override fun getItemCount(): Int {
        return changesSchemaDataList.size
    }

    /**
     * Expects a non-null list; notifyDataSetChanged redraws every row because no diff between old
     * and new contents is computed.
     */
    fun replaceData(changesSchemaDataList: List<ClaimModel>?) {
        this.changesSchemaDataList.clear()
        this.changesSchemaDataList.addAll(changesSchemaDataList!!)
        notifyDataSetChanged()
    }

    inner class ClaimsRequestViewHolder(var binding: ItemClaimRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(changesSchemaData: ClaimModel?) {
            // Rows whose item or schema is null are not bound, so a recycled view keeps whatever
            // it showed before.
            if (changesSchemaData != null && changesSchemaData.schema != null) {
                binding.reqChangeIv.background.setColorFilter(
                    itemIconColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                // Takes the first title whose language matches the adapter's language ignoring
                // case, so "FR" matches "fr"; if none matches the title is null.
                val title =
                    changesSchemaData.schema!!.title!!.find { it.language.equals(language, true) }?.value
                binding.changeType.text = Utils.removeUnderscoresAndCapitalize(title)
                // The icon carries a 22-character prefix before the Base64 image data
                if (changesSchemaData.icon!!.length > 22) {
                    // Icons of 22 characters or fewer skip this, leaving the image view as it was.
                    binding.reqChangeIv.setImageBitmap(
                        BitmapUtils.decodeBase64ToBitmap(
                            changesSchemaData.icon!!.substring(
                                22
                            )
                        )
                    )
                }

                binding.root.setOnClickListener {
                    if (!isImpersonateMode) {
                        // The English title is looked up separately because navigateTo picks the
                        // destination from English keywords, whatever language is displayed.
                        val englishTitle =
                            changesSchemaData.schema!!.title!!.find { it.language.equals("en", true) }!!.value!!
                        claimsDetailsNavigation.navigateTo(changesSchemaData.id!!, englishTitle, title)
                    }
                }
            }
        }
    }

}
