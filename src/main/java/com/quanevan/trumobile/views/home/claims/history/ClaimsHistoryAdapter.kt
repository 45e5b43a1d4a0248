/*
 * Binds a list of claims into history rows, one row per claim, showing a localized title, a tinted
 * icon, and the creation date and time. The adapter does not copy the list it is given. It edits
 * that list in place when rows are replaced, appended or cleared, and then redraws every row.
 * Tapping a row opens FormActivity with that claim's id, its type schema as JSON text, and the
 * title chosen when the row was bound.
 */
package com.quanevan.trumobile.views.home.claims.history

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemChangeRequestBinding
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.DateTimeUtils
import com.quanevan.trumobile.views.home.FormActivity
import org.json.JSONObject

/**
 * The list passed in must be non-null for every method except clearData, because the others
 * dereference it with !!.
 */
class ClaimsHistoryAdapter(
        private val itemIconColor: Int,
        private val schemaDataList: MutableList<ClaimModel>?,
        private val language: String,
        val isClaims: Boolean
) : RecyclerView.Adapter<ClaimsHistoryAdapter.ClaimsHistoryHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimsHistoryHolder {
        val binding: ItemChangeRequestBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_change_request, parent, false
        )
        return ClaimsHistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: ClaimsHistoryHolder, position: Int) {
        // The position indexes straight into the shared list, so the list must not change without
        // a later notify call.
        holder.bind(schemaDataList!![position])
    }

    override fun getItemCount(): Int = schemaDataList!!.size


    /**
     * If the argument is this adapter's own list, clear empties it before addAll, and the adapter
     * ends up with no rows.
     */
    fun replaceData(schemaDataList: List<ClaimModel>?) {
        this.schemaDataList!!.clear()
        this.schemaDataList!!.addAll(schemaDataList!!)
        notifyDataSetChanged()
    }

    /**
     * This is the only method here that accepts a null list; it still notifies the view.
     */
    fun clearData() {
        this.schemaDataList?.clear()
        notifyDataSetChanged()
    }

    fun addData(schemaDataList: List<ClaimModel>?) {
        this.schemaDataList!!.addAll(schemaDataList!!)
        notifyDataSetChanged()
    }

    inner class ClaimsHistoryHolder(var binding: ItemChangeRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(claimModel: ClaimModel) {
            // Picks the title whose language matches the current one, ignoring case; a claim type
            // with no such title shows its first title.
            var title = claimModel.type!!.schema!!.title!!.find { it.language.equals(language, true) }
                    ?: claimModel.type!!.schema!!.title!!.first()
            binding.changeType.text = title.value
            // SRC_ATOP paints itemIconColor over the icon background's opaque pixels and keeps its
            // shape.
            binding.reqChangeIv.background.setColorFilter(itemIconColor, PorterDuff.Mode.SRC_ATOP)
            // Only icon strings longer than 22 characters are decoded, starting from the 23rd
            // character. Shorter icons leave whatever image the view already shows.
            if (claimModel.type!!.icon!!.length > 22)
                binding.reqChangeIv.setImageBitmap(BitmapUtils.decodeBase64ToBitmap(
                        claimModel.type!!.icon!!.substring(22)))
            var date: String = ""
            var time: String = ""
            // A claim with no createdAt shows an empty date and time.
            if (claimModel.createdAt != null) {
                var line: String = DateTimeUtils.convertStrToDate(
                        claimModel.createdAt)
                // The converted text must contain "&". The part before it is the date and the part
                // after it is the time.
                var dateTime: List<String> = line.split("&")
                date = dateTime[0]
                time = dateTime[1]
            }
            binding.historyDate.text = date
            binding.historyTime.text = time
            binding.root.setOnClickListener { v ->
                var strJsonObj = claimModel.type!!.schemaString
                // The schema is parsed and then written back out, so invalid JSON throws when the
                // row is tapped, not when it is bound.
                var jsonObj = JSONObject(strJsonObj)
                FormActivity.startMeForShowingClaimsHistory(v.context, claimModel.id!!,
                        jsonObj.toString(), true, title = title.value)
            }
        }
    }
}
