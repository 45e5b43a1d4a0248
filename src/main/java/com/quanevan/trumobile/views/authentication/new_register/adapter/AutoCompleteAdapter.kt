/*
 * ArrayAdapter over a copy of the company list. Its own items are the current suggestions, while
 * companies stays the full list that each filter pass searches. The filter matches the trimmed
 * text, swaps the adapter's items for the matches and refreshes the list. Rows in the field and in
 * the drop-down are the same TextView showing the company name.
 */
package com.quanevan.trumobile.views.authentication.new_register.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.quanevan.truKMM.model.signup.InsuranceCompaniesModel

/**
 * Insurance companies for the sign-up autocomplete: shows each company's name and suggests the
 * companies whose name contains the typed text. A picked company writes its name in the field.
 */
class AutoCompleteAdapter(
    context: Context?,
    private val layoutResource: Int,
    private val companies: List<InsuranceCompaniesModel>
) : ArrayAdapter<InsuranceCompaniesModel>(context!!, layoutResource, ArrayList(companies)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The default row is cast to TextView, so layoutResource must have a TextView as its root.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Null or blank text trims to empty, which every name contains, so clearing the field
            // lists all companies again. Case is ignored: typed " INS " matches a name containing
            // "ins".
            val typed = constraint?.toString()?.trim().orEmpty()
            val matches = companies.filter { it.name.orEmpty().contains(typed, ignoreCase = true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            // Replaces the suggestions with the matches, leaving the full companies list untouched
            // for the next pass.
            addAll(results.values as List<InsuranceCompaniesModel>)
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? InsuranceCompaniesModel)?.name.orEmpty()
    }
}
