package com.quanevan.trumobile.views.home.mybrooker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quanevan.truKMM.model.contact.DaysModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemDaysBinding

/**
 * The opening days of the shown branch: one row per label (days) and value (hours).
 */
class MyBrokerAdapter(private val days: ArrayList<DaysModel>) : RecyclerView.Adapter<MyBrokerAdapter.DaysHolder>() {

    class DaysHolder(val binding: ItemDaysBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the rows with the days of the branch now shown.
     */
    fun addDays(newDays: List<DaysModel>) {
        days.clear()
        days.addAll(newDays)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysHolder {
        val binding: ItemDaysBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_days, parent, false)
        return DaysHolder(binding)
    }

    override fun onBindViewHolder(holder: DaysHolder, position: Int) {
        holder.binding.dayTv.text = days[position].label
        holder.binding.hoursTv.text = days[position].value
    }

    override fun getItemCount(): Int = days.size
}
