// Stand-in for Google Maps' Marker (play-services-maps, served by no registry here): a marker kept by
// the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
