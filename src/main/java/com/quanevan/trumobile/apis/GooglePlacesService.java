package com.quanevan.trumobile.apis;

import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel;
import com.quanevan.trumobile.models.PlacesResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Places search and details, served under the app's API base like every other call.
 */
public interface GooglePlacesService {

    /**
     * @param location "lat,lng" of the centre
     */
    @GET("places/nearby")
    Single<PlacesResponse> getNearbyPlaces(@Query("location") String location, @Query("radius") int radius,
                                           @Query("type") String type);

    @GET("places/{place_id}")
    Single<PlaceDetailsModel> getPlaceDetails(@Path("place_id") String placeId);
}
