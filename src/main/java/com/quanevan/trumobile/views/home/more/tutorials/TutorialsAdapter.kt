/*
 * Shows a fixed list of tutorials through data binding. Each row receives its TutorialModel and
 * the listener as binding variables, and the layout decides what a tap does with them.
 */
package com.quanevan.trumobile.views.home.more.tutorials

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.TutorialItemBinding
import com.quanevan.trumobile.models.TutorialModel

/**
 * One card per tutorial title; a tap hands the tutorial to the listener (through the binding).
 */
class TutorialsAdapter(
    private val tutorials: List<TutorialModel>,
    private val listener: OnTutorialsListInteraction?,
) : RecyclerView.Adapter<TutorialsAdapter.TutorialViewHolder>() {

    interface OnTutorialsListInteraction {
        /**
         * Both the item and the adapter's listener may be null, and both are handed to the layout
         * unchanged.
         */
        fun OnTutorialClicked(item: TutorialModel?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding: TutorialItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.tutorial_item, parent, false,
        )
        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.binding.setItem(tutorials[position])
        holder.binding.setListener(listener)
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous tutorial.
        holder.binding.executePendingBindings()
    }

    /**
     * The list is fixed at construction, and nothing here changes it.
     */
    override fun getItemCount(): Int = tutorials.size

    class TutorialViewHolder(val binding: TutorialItemBinding) : RecyclerView.ViewHolder(binding.root)
}
