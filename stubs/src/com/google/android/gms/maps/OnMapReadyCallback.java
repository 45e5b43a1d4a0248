// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, served by no registry here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
