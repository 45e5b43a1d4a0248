/*
 * Shows one place's details, which arrive as JSON in the fragment arguments. newInstance turns the
 * PlaceDetailsModel into a string with Gson under one key, and onCreateView reads it back and sets
 * it on the binding, so the fragment only works when built through newInstance. callService and
 * serviceWebsite start dial and view intents. A blank number does nothing, and a blank website
 * shows a toast instead.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.gson.Gson
import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMapDetailsBinding
import com.quanevan.trumobile.views.bases.BaseBindingFragment

/**
 * One place's details (name, address, type, rating, number of reviews) with Call and Website
 * buttons; the back arrow closes it.
 */
class MapDetailsFragment : BaseBindingFragment<FragmentMapDetailsBinding>() {

    companion object {
        private const val ARG_PLACE_DETAILS = "place_details"

        @JvmStatic
        fun newInstance(placeDetails: PlaceDetailsModel): MapDetailsFragment {
            val fragment = MapDetailsFragment()
            // Storing the model as a string in the arguments lets it survive the framework
            // recreating the fragment.
            fragment.arguments = Bundle().apply { putString(ARG_PLACE_DETAILS, Gson().toJson(placeDetails)) }
            return fragment
        }
    }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_map_details

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, for example by
        // its bare constructor.
        binding!!.placeDetails = Gson().fromJson(requireArguments().getString(ARG_PLACE_DETAILS), PlaceDetailsModel::class.java)
        // The back arrow pops this fragment from the manager that added it, which for the map
        // screen is its child manager.
        binding!!.servicesBottomSheetBack.setOnClickListener { parentFragmentManager.popBackStack() }
        return view
    }

    fun callService(formattedPhoneNumber: String?) {
        if (formattedPhoneNumber.isNullOrEmpty()) return
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$formattedPhoneNumber")))
    }

    fun serviceWebsite(website: String?) {
        if (website.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.url_not_available, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
    }
}
