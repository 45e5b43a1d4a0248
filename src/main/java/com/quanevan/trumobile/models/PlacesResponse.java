/*
 * A nested Gson model of a places search: a list of Place entries, each with a Geometry that holds
 * a Location. Coordinates are reached through getGeometry().getLocation().getLat(), and each step
 * can be null when its key is missing.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Places near a point: {"results":[{"place_id","name","vicinity","rating","geometry":{"location":{"lat","lng"}}}]}.
 */
public class PlacesResponse {

    /**
     * Empty rather than null when "results" is absent.
     */
    @SerializedName("results")
    private List<Place> results = new ArrayList<>();

    public List<Place> getResults() {
        return results;
    }

    /**
     * Static nested, so Gson can create it without an enclosing PlacesResponse.
     */
    public static class Place {

        @SerializedName("place_id")
        private String placeId;

        @SerializedName("name")
        private String name;

        @SerializedName("vicinity")
        private String vicinity;

        @SerializedName("geometry")
        private Geometry geometry;

        /**
         * Primitive, so a missing rating reads as 0 and cannot be told apart from a real 0.
         */
        @SerializedName("rating")
        private float rating;

        public String getPlaceId() {
            return placeId;
        }

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public float getRating() {
            return rating;
        }
    }

    public static class Geometry {

        @SerializedName("location")
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {

        /**
         * Primitive doubles, so a missing coordinate reads as 0.0.
         */
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
