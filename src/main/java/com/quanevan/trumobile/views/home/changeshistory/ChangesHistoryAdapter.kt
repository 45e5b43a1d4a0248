/*
 * Shows a list of claim records in a RecyclerView, one row per ClaimModel, using the
 * item_change_request data-binding layout. The adapter keeps the list its owner passes in and
 * changes it in place through replaceData, addData and clearData, and each of these then calls
 * notifyDataSetChanged so every row is redrawn. Each holder fills in a title matched to the
 * language, a tinted base64 icon, and a date and time taken from createdAt, and opens FormActivity
 * for that claim when tapped.
 */
package com.quanevan.trumobile.views.home.changeshistory

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemChangeRequestBinding
import com.quanevan.trumobile.models.jsonSchemaModels.SchemaObject
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.DateTimeUtils
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.home.FormActivity
import org.json.JSONObject

/**
 * schemaDataList must be non-null for binding, counting, replacing and adding, since those paths
 * use !!; only clearData accepts a null list.
 */
class ChangesHistoryAdapter(
    private val itemIconColor: Int,
    private val schemaDataList: MutableList<ClaimModel>?, private val language: String,
    val isClaims: Boolean
) :
    RecyclerView.Adapter<ChangesHistoryAdapter.ChangesHistoryHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ChangesHistoryAdapter.ChangesHistoryHolder {

        val binding: ItemChangeRequestBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_change_request,
            viewGroup,
            false
        )

        return ChangesHistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: ChangesHistoryHolder, position: Int) {
        holder.bind(schemaDataList!![position])
    }

    override fun getItemCount(): Int {
        return schemaDataList!!.size
    }

    /**
     * Replaces the contents in place rather than swapping the reference, so the list object given
     * to the constructor stays the one shown; a null argument throws.
     */
    fun replaceData(schemaDataList: List<ClaimModel>?) {
        this.schemaDataList!!.clear()
        this.schemaDataList!!.addAll(schemaDataList!!)
        notifyDataSetChanged()
    }

    fun clearData() {
        schemaDataList?.clear()
        notifyDataSetChanged()
    }

    inner class ChangesHistoryHolder(var binding: ItemChangeRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets only the row title from requestObject.title; position and allJsonObject are not
         * read.
         */
        fun bind(position: Int, requestObject: SchemaObject, allJsonObject: Any?) {
            binding.changeType.text = Utils.removeUnderscoresAndCapitalize(requestObject.title)
        }

        /**
         * Each !! here requires type, schema, its title list and icon to be present; an empty
         * title list makes first() throw.
         */
        fun bind(claimModel: ClaimModel) {
            // Pick the title matching the current language, else the type's first title
            val title =
                claimModel.type!!.schema!!.title!!.firstOrNull { it.language.equals(language, true) }
                    ?: claimModel.type!!.schema!!.title!!.first()
            // The language is compared ignoring case; the click handler below reuses this title.
            binding.changeType.text = title.value
            // SRC_ATOP paints itemIconColor only where the background is already drawn, so the
            // background keeps its shape and transparency.
            binding.reqChangeIv.background.setColorFilter(itemIconColor, PorterDuff.Mode.SRC_ATOP)
            // Strip the data URI prefix before decoding the base64 icon
            if (claimModel.type!!.icon!!.length > 22) {
                binding.reqChangeIv.setImageBitmap(
                    BitmapUtils.decodeBase64ToBitmap(claimModel.type!!.icon!!.substring(22))
                )
            }
            // Both stay empty when createdAt is null; otherwise the converted string is split on
            // '&', so "a&b" gives date "a" and time "b".
            var date = ""
            var time = ""
            if (claimModel.createdAt != null)
                DateTimeUtils.convertStrToDate(claimModel.createdAt).split("&").apply {
                    date = get(0)
                    time = get(1)
                }
            binding.historyDate.text = date
            binding.historyTime.text = time
            // The schema is parsed into a JSONObject and serialized again before it is passed on,
            // so schema JSON that does not parse throws a JSONException only when the row is
            // tapped.
            binding.root.setOnClickListener {
                val jsonSchemaObject =
                    JSONObject(claimModel.type!!.schemaString)
                FormActivity.startMeForShowingClaimsHistory(
                    it.context,
                    claimModel.id!!,
                    jsonSchemaObject.toString(),
                    isClaims = false,
                    title = title.value
                )
            }
        }
    }

    /**
     * Appends one loaded page to the end of the list; the fragment calls this from its LiveData
     * observer.
     */
    fun addData(schemaDataList: List<ClaimModel>?) {
        this.schemaDataList!!.addAll(schemaDataList!!)
        notifyDataSetChanged()
    }
}
