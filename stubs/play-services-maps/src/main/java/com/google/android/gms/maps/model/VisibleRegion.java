// A stand-in for Google Maps' VisibleRegion (play-services-maps), which needs the Play services app
// that these machines lack: the part of the map that the view shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
