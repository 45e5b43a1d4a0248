/*
 * Feeds a grid with one cell per telephone. getView inflates item_broker_contact or reuses the
 * recycled cell, fills its two text views and paints the background with the given colour. The
 * list is fixed at construction, so the count and items never change for this adapter.
 */
package com.quanevan.trumobile.views.home.mybrooker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quanevan.truKMM.model.contact.BrokerTelephone
import com.quanevan.trumobile.R

/**
 * Grid cells of the broker's numbers: the type label (fullTypeName) over the number, on the given
 * colour.
 */
class SampleBrokerContactsAdapter(
    private val context: Context,
    private val telephones: List<BrokerTelephone>,
    private val color: Int
) : BaseAdapter() {

    override fun getCount(): Int = telephones.size

    override fun getItem(position: Int): BrokerTelephone = telephones[position]

    /**
     * The position doubles as the id, which holds because the list never changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled cell is reused as it is, so every field below must be set on each call, or an
        // old cell's text would show.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_broker_contact, parent, false)
        // color is a packed ARGB int, not a colour resource id.
        view.setBackgroundColor(color)
        view.findViewById<TextView>(R.id.broker_contact_type).text = telephones[position].fullTypeName
        view.findViewById<TextView>(R.id.broker_contact_number).text = telephones[position].telNumber
        return view
    }
}
