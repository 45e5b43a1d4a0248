/*
 * setFaqs replaces the whole list and forgets which rows were open. expanded holds the positions
 * of open answers, and each bind reads it to show or hide the answer. A row click flips its
 * position in the set and rebinds just that row.
 */
package com.quanevan.trumobile.views.home.more.faqs.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemQuestionBinding
import com.quanevan.trumobile.models.FaqsModel
import com.quanevan.trumobile.utils.PreferenceUtil
import javax.inject.Inject

/**
 * One row per question, in the broker's primary colour; tapping a question shows or hides its
 * answer.
 */
class FAQAdapter : RecyclerView.Adapter<FAQAdapter.QuestionViewHolder>() {

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    private val faqs = ArrayList<FaqsModel>()
    /**
     * Positions stay valid because the private list changes only through setFaqs, which clears
     * this set.
     */
    private val expanded = HashSet<Int>()

    init {
        // Injected in init, so preferenceUtil is set before the first holder is created.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
    }

    fun setFaqs(newFaqs: List<FaqsModel>?) {
        faqs.clear()
        expanded.clear()
        newFaqs?.let { faqs.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding: ItemQuestionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_question, parent, false,
        )
        // The colour is applied once per holder, at creation; an unparseable primaryColor makes
        // Color.parseColor throw IllegalArgumentException.
        preferenceUtil?.let { binding.questionTv.setTextColor(Color.parseColor(it.primaryColor)) }
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val faq = faqs[position]
        holder.binding.questionTv.text = faq.question
        holder.binding.answerTv.text = faq.answer
        // Visibility is set on every bind because a recycled holder may still show the previous
        // row's state.
        holder.binding.answerTv.visibility = if (position in expanded) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // Reads the holder's position at click time, since the bound position may have moved
            // by then.
            val current = holder.bindingAdapterPosition
            // remove returns true when the row was open, which closes it; otherwise the position
            // is added. For example, tapping row 2 once opens it and tapping it again closes it.
            if (!expanded.remove(current)) expanded.add(current)
            notifyItemChanged(current)
        }
    }

    override fun getItemCount(): Int = faqs.size

    class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
