/*
 * Shows label and value rows in a RecyclerView through data binding. Each holder gets the line
 * caps once, when it is inflated. bind sets the label, gives the layout the whole model and the
 * holder itself, and runs the bindings at once. Giving the layout the holder lets it call
 * onRowIconClicked, which shows a short toast.
 */
package com.quanevan.trumobile.views.unitdetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.coverge.DetailPresentationModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.SimpleDetailItemLayoutBinding

/**
 * "Label : value" rows; a row without a value shows an icon that explains it. Labels and values
 * wrap to at most labelMaxLines and valueMaxLines lines.
 */
class SimpleDetailItemsAdapter(private val labelMaxLines: Int, private val valueMaxLines: Int) :
    RecyclerView.Adapter<SimpleDetailItemsAdapter.DetailViewHolder>() {

    /**
     * Only appended to and never deduplicated, so repeated addAll calls with the same list repeat
     * rows.
     */
    private val items: MutableList<DetailPresentationModel> = ArrayList()

    fun addAll(details: List<DetailPresentationModel>) {
        items.addAll(details)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val binding: SimpleDetailItemLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.simple_detail_item_layout, parent, false)
        binding.fieldLabel.maxLines = labelMaxLines
        binding.tvValue.maxLines = valueMaxLines
        return DetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class DetailViewHolder(private val binding: SimpleDetailItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: DetailPresentationModel) {
            binding.fieldLabel.text = detail.title
            // The layout binds the rest of the row from this model; the label is also set directly
            // just above.
            binding.detailPresentationModel = detail
            // Gives the layout a reference to this holder so its click handler can reach
            // onRowIconClicked.
            binding.view = this
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's value.
            binding.executePendingBindings()
        }

        fun onRowIconClicked(view: View) {
            // Shows the same message for every row, since it reads nothing from the row's data.
            Toast.makeText(view.context, R.string.value_not_available, Toast.LENGTH_SHORT).show()
        }
    }
}
