/*
 * Runs the two place requests for the map screen and publishes their results as LiveData for the
 * fragment. getNearbyPlaces formats the point and asks the service for places of one type within
 * SEARCH_RADIUS, posting them to places. getPlaceDetails fetches one place by id into
 * placeDetails. Each subscription is added to compositeDisposable, and RxSingleCallback is given
 * SNACK_BAR handlers for its errors.
 */
package com.quanevan.trumobile.views.home.more.myservices.maps

import androidx.lifecycle.MutableLiveData

import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel
import com.quanevan.trumobile.apis.GooglePlacesService
import com.quanevan.trumobile.models.PlacesResponse
import com.quanevan.trumobile.utils.RxJavaUtils
import com.quanevan.trumobile.utils.RxSingleCallback
import com.quanevan.trumobile.utils.SingleLiveEvent
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel

import java.util.Locale

/**
 * Places of one type around a point, and the details of the place the user picks.
 */
class MyServicesMapViewModel(private val service: GooglePlacesService) : BaseNetworkingViewModel() {

    val places = MutableLiveData<List<PlacesResponse.Place>>()
    val placeDetails = SingleLiveEvent<PlaceDetailsModel>()

    fun getNearbyPlaces(latitude: Double, longitude: Double, type: String) {
        // Locale.ENGLISH keeps the decimal separator a dot in any device locale, and %f gives six
        // decimals: 52.5 and 13.4 become 52.500000,13.400000.
        val location = String.format(Locale.ENGLISH, "%f,%f", latitude, longitude)
        compositeDisposable.add(service.getNearbyPlaces(location, SEARCH_RADIUS, type)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<PlacesResponse>(this, ErrorHandlers.SNACK_BAR, ErrorHandlers.SNACK_BAR, ErrorHandlers.SNACK_BAR) {
                override fun onSuccess(response: PlacesResponse) {
                    // Replaces the whole list, which the fragment's observer turns into markers
                    // and rows.
                    places.value = response.results
                }
            }))
    }

    /**
     * Each tap starts its own request; overlapping requests each post when they finish, so the
     * last one to finish is what shows.
     */
    fun getPlaceDetails(placeId: String) {
        compositeDisposable.add(service.getPlaceDetails(placeId)
            .compose(RxJavaUtils.applySingleSchedulers())
            .subscribeWith(object : RxSingleCallback<PlaceDetailsModel>(this, ErrorHandlers.SNACK_BAR, ErrorHandlers.SNACK_BAR, ErrorHandlers.SNACK_BAR) {
                override fun onSuccess(details: PlaceDetailsModel) {
                    placeDetails.value = details
                }
            }))
    }

    /**
     * Passed unchanged to the nearby search, so 10000 means a 10 km radius.
     */
    companion object {
        /** Metres around the user. */
        const val SEARCH_RADIUS = 10000
    }
}
