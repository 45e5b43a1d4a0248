/*
 * Shows coverages in a RecyclerView as rows of label, limit and deductible. Rows are inflated
 * through data binding, with the line cap applied once per view holder. onBindViewHolder only sets
 * the three texts, so recycled rows keep the cap.
 */
package com.quanevan.trumobile.views.unitdetails.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.coverge.CoveragePresentationModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemCoverageBinding

/**
 * Coverage rows: label, limit and deductible, each wrapping to at most maxLines lines.
 */
class CoverageAdapter(private val maxLines: Int, private val context: Context?) :
    RecyclerView.Adapter<CoverageAdapter.CoverageViewHolder>() {

    /**
     * Only ever appended to; nothing here clears it, so calling addAll twice with the same list
     * shows each coverage twice.
     */
    private val coverages: MutableList<CoveragePresentationModel> = ArrayList()

    fun addAll(list: List<CoveragePresentationModel>) {
        coverages.addAll(list)
        // Redraws the whole list rather than reporting only the appended range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverageViewHolder {
        val binding: ItemCoverageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context ?: parent.context), R.layout.item_coverage, parent, false)
        // Set at creation rather than in bind, since the cap is the same for every row and
        // survives recycling.
        binding.coverageLabelTv.maxLines = maxLines
        binding.coverageLimitTv.maxLines = maxLines
        binding.coverageDeductibleTv.maxLines = maxLines
        return CoverageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoverageViewHolder, position: Int) {
        val coverage = coverages[position]
        holder.binding.coverageLabelTv.text = coverage.label
        holder.binding.coverageLimitTv.text = coverage.limit
        holder.binding.coverageDeductibleTv.text = coverage.deductible
    }

    override fun getItemCount(): Int = coverages.size

    class CoverageViewHolder(val binding: ItemCoverageBinding) : RecyclerView.ViewHolder(binding.root)
}
