/*
 * Lists a fixed set of services and opens the map screen for the one tapped. Each SERVICES entry
 * pairs a string resource with a place type. The adapter shows the resolved label and, on a tap,
 * passes the label and type to openService, which asks HomeActivity to navigate to a
 * MyServicesMapFragment. The label becomes that fragment's toolbar title and the type its search
 * filter.
 */
package com.quanevan.trumobile.views.home.more.myservices.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMyServicesBinding
import com.quanevan.trumobile.databinding.ItemServicesBinding
import com.quanevan.trumobile.views.bases.BaseBindingFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.more.myservices.maps.MyServicesMapFragment

/**
 * The kinds of service the user can look for; picking one opens the map of such places near them.
 */
class MyServicesFragment : BaseBindingFragment<FragmentMyServicesBinding>() {

    companion object {
        /** Each service: its label and the place type the places search takes. */
        private val SERVICES = listOf(
            R.string.service_car_repair to "car_repair",
            R.string.service_glass to "glass",
            R.string.service_towing to "towing"
        )

        @JvmStatic
        fun newInstance(): MyServicesFragment = MyServicesFragment()
    }

    override val toolbar: Toolbar?
        get() = binding?.toolBar

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_my_services

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding!!.servicesRv.layoutManager = LinearLayoutManager(requireContext())
        binding!!.servicesRv.adapter = ServicesAdapter()
        return view
    }

    /**
     * The cast throws if this fragment is hosted by any activity other than HomeActivity.
     */
    private fun openService(title: String, type: String) {
        (requireActivity() as HomeActivity).navigateToFragment(MyServicesMapFragment.newInstance(type, title), null, true)
    }

    private inner class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {

        inner class Holder(val binding: ItemServicesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_services, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * The label is resolved from resources at bind time, in the current locale.
             */
            val title = getString(SERVICES[position].first)
            holder.binding.serviceNameTv.text = title
            /**
             * The click keeps the position from bind time; SERVICES never changes, so that
             * position always points at the right entry.
             */
            holder.binding.root.setOnClickListener { openService(title, SERVICES[position].second) }
        }

        /**
         * Always three rows, one per SERVICES entry.
         */
        override fun getItemCount(): Int = SERVICES.size
    }
}
