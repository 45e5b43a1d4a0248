/*
 * Finds places of the type given in the arguments around the device's last known location, and
 * shows them as map markers and as a list. onCreateView wires up the map, the list and two
 * observers, then calls findUserLocation. That checks the location permission and asks for it when
 * missing, so that onRequestPermissionsResult can retry. With a location it stores userLocation
 * and asks the view model for nearby places; showPlaces then fills places for PlacesAdapter and
 * markerPlaces for marker taps. A marker or row tap requests that place's details, and showDetails
 * puts a MapDetailsFragment on the child back stack, which hides the list.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMyServicesMapBinding
import com.quanevan.trumobile.databinding.ItemServiceMapBinding
import com.quanevan.trumobile.models.PlacesResponse
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment

import javax.inject.Inject

/**
 * Places of one service type near the user, as map markers and a list; picking one shows its
 * details (MapDetailsFragment) over the list.
 */
class MyServicesMapFragment : BaseBindingViewModelFragment<MyServicesMapViewModel, FragmentMyServicesMapBinding>() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Maps each marker that showPlaces added back to its place, so a marker tap can find the place
     * id; it is rebuilt for every new result list.
     */
    private val markerPlaces = HashMap<Marker, PlacesResponse.Place>()
    /**
     * Backing list for PlacesAdapter. showPlaces replaces it whole before notifying the adapter.
     */
    private var places: List<PlacesResponse.Place> = emptyList()
    /**
     * Set only once a location is found. It stays null when permission is refused or no provider
     * has a fix, and then the camera is not moved.
     */
    private var userLocation: LatLng? = null

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_TITLE = "title"
        /**
         * Matched in onRequestPermissionsResult to tell this request's answer apart from any
         * other.
         */
        private const val LOCATION_REQUEST = 1

        /**
         * type is passed to the places search as it stands, and title becomes the toolbar title.
         */
        @JvmStatic
        fun newInstance(type: String, title: String): MyServicesMapFragment {
            val fragment = MyServicesMapFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TYPE, type)
                putString(ARG_TITLE, title)
            }
            return fragment
        }
    }

    override fun onInjection(): Runnable = Runnable {
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
    }

    override fun setupViewModelFactory(): ViewModelProvider.Factory =
        MyServicesMapViewModelFactory(MySharpApplication.getMySharpApplication().apiComponent)

    override fun getVMClass(): Class<MyServicesMapViewModel> = MyServicesMapViewModel::class.java

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_my_services_map

    override fun getToolbar(): Toolbar = binding.toolBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.toolBar.title = requireArguments().getString(ARG_TITLE)
        // MapView needs its lifecycle calls forwarded by hand; null is passed, so no saved map
        // state is restored.
        binding.servicesMapView.onCreate(null)
        binding.placesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.placesRv.adapter = PlacesAdapter()
        // The list is hidden while a place's details are shown.
        childFragmentManager.addOnBackStackChangedListener {
            // Zero entries means no details page is stacked, for example right after its back
            // arrow popped it.
            binding.placesRv.visibility = if (childFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so results
        // never reach a dead binding.
        viewModel.places.observe(viewLifecycleOwner) { found -> showPlaces(found) }
        viewModel.placeDetails.observe(viewLifecycleOwner) { details -> showDetails(details) }
        // Runs on every view creation, so returning to this screen searches again.
        findUserLocation()
        return view
    }

    override fun onResume() {
        super.onResume()
        binding.servicesMapView.onResume()
    }

    override fun onDestroyView() {
        binding.servicesMapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Permission is checked at the top of findUserLocation before any location call, hence the
     * lint suppression.
     */
    @Suppress("MissingPermission")
    private fun findUserLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns at once; if the user grants the permission, onRequestPermissionsResult calls
            // this method again.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the cached fix of every enabled provider and keeps the newest by time: a gps fix
        // at time 1000 and a network fix at 1500 gives the network one. No updates are requested,
        // so a device with no cached fix gets null.
        val location: Location? = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location == null) {
            Toast.makeText(requireContext(), R.string.location_not_available, Toast.LENGTH_LONG).show()
            return
        }
        userLocation = LatLng(location.latitude, location.longitude)
        // !! throws if the fragment was created without the type argument.
        viewModel.getNearbyPlaces(location.latitude, location.longitude, requireArguments().getString(ARG_TYPE)!!)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since a single permission was asked for; a refusal
        // leaves the screen without a search.
        if (requestCode == LOCATION_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findUserLocation()
        }
    }

    private fun showPlaces(found: List<PlacesResponse.Place>) {
        places = found
        // The whole list is redrawn, because the old list is replaced rather than changed item by
        // item.
        binding.placesRv.adapter!!.notifyDataSetChanged()
        if (found.isEmpty()) {
            Toast.makeText(requireContext(), R.string.no_services_found, Toast.LENGTH_LONG).show()
        }
        // The callback runs once the map is ready, which may be after this method returns, so
        // markers appear later than the list.
        binding.servicesMapView.getMapAsync { googleMap ->
            MapsInitializer.initialize(requireContext())
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            // The map and the lookup are cleared together, so an old marker can never resolve to a
            // place from an earlier search.
            googleMap.clear()
            markerPlaces.clear()
            for (place in found) {
                val point = place.geometry.location
                // The marker returned by addMarker is the key, and a tap hands back that same
                // marker.
                markerPlaces[googleMap.addMarker(MarkerOptions().position(LatLng(point.lat, point.lng)))] = place
            }
            // Centres on the user at zoom 12; without userLocation the camera stays where it was.
            userLocation?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 12f)) }
            googleMap.setOnMarkerClickListener { marker ->
                markerPlaces[marker]?.let { viewModel.getPlaceDetails(it.placeId) }
                // Returning true consumes the tap, so the map's default behaviour of showing an
                // info window and centring on the marker does not run.
                true
            }
        }
    }

    private fun showDetails(details: PlaceDetailsModel) {
        // Pops any details already shown, so picking another place swaps the page instead of
        // stacking it, and the back stack holds at most one entry.
        childFragmentManager.popBackStackImmediate()
        // Adding to the child back stack fires the listener in onCreateView, which hides the list.
        childFragmentManager.beginTransaction()
            .replace(R.id.map_details_container, MapDetailsFragment.newInstance(details))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Inner class, so it reads the fragment's places, preferenceUtil and viewModel directly.
     */
    private inner class PlacesAdapter : RecyclerView.Adapter<PlacesAdapter.Holder>() {

        inner class Holder(val binding: ItemServiceMapBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_service_map, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val place = places[position]
            holder.binding.serviceNameTv.text = place.name
            holder.binding.serviceAddressTv.text = place.vicinity
            holder.binding.ratingTv.text = place.rating.toString()
            /**
             * Color.parseColor throws unless primaryColor is a colour string it accepts, such as
             * #RRGGBB.
             */
            holder.binding.ratingTv.setTextColor(Color.parseColor(preferenceUtil.primaryColor))
            /**
             * A row tap makes the same details request as a marker tap.
             */
            holder.binding.root.setOnClickListener { viewModel.getPlaceDetails(place.placeId) }
        }

        override fun getItemCount(): Int = places.size
    }
}
