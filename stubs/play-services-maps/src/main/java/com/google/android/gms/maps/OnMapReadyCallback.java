// A stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which needs the Play services
// app that these machines lack.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
