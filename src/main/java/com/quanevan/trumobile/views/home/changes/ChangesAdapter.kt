package com.quanevan.trumobile.views.home.changes

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemChangeRequestBinding
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.home.claims.request.ClaimsDetailsNavigation

/**
 * changesSchemaDataList is nullable in type, but getItemCount and replaceData dereference it with
 * !!. A non-null, mutable list must be passed.
 */
class ChangesAdapter(
    private val itemIconColor: Int,
    private val changesSchemaDataList: MutableList<ClaimModel>?,
    private val language: String,
    private val claimsDetailsNavigation: ClaimsDetailsNavigation
) : RecyclerView.Adapter<ChangesAdapter.ChangesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangesHolder =
        ChangesHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_change_request,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ChangesHolder, position: Int) {
        changesSchemaDataList?.let {
            // An empty list binds nothing, so position is never used to index an empty list.
            if (it.size > 0) {
                holder.bind(it[position])
            }
        }
    }
    override fun getItemCount(): Int = changesSchemaDataList!!.size

    inner class ChangesHolder (var binding: ItemChangeRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(requestObject: ClaimModel) {
            // Items without a schema get an empty row that does nothing when tapped, so a
            // recycled view keeps none of the previous item's content.
            if (requestObject.schema != null) {

                binding.reqChangeIv.background.setColorFilter(
                    itemIconColor,
                    PorterDuff.Mode.SRC_ATOP
                )

                binding.historyTime.visibility= View.GONE
                binding.historyDate.visibility= View.GONE

                // A title in the current language is shown, else the first title. icon must be
                // non-null.
                val title = requestObject.schema!!.title!!.find { it.language.equals(language, true) }
                        ?: requestObject.schema!!.title!!.first()
                binding.changeType.text = Utils.removeUnderscoresAndCapitalize(title.value)

                val icon: String = requestObject.icon!!
                if (icon.length > 22) {
                    // The icon is a base64 data URI; skip its 22-character prefix
                    binding.reqChangeIv.setImageBitmap(BitmapUtils.decodeBase64ToBitmap(icon.substring(22)))
                }

                // The English title is passed on click whatever the display language, or the shown
                // title when the schema has no "en" entry.
                val englishTitle = (requestObject.schema!!.title!!.find { it.language.equals("en", true) } ?: title).value

                binding.root.setOnClickListener {
                    claimsDetailsNavigation.navigateTo(
                        requestObject.id!!,
                        englishTitle!!,
                        title.value
                    )
                }
            } else {
                binding.changeType.text = ""
                binding.reqChangeIv.setImageDrawable(null)
                binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * The incoming items are copied into the adapter's own list. A null argument throws.
     */
    fun replaceData(changesSchemaDataList: List<ClaimModel>?) {
        this.changesSchemaDataList!!.clear()
        this.changesSchemaDataList.addAll(changesSchemaDataList!!)
        notifyDataSetChanged()
    }
}
