// A stand-in for Google Maps' BitmapDescriptor (play-services-maps), which needs the Play services
// app that these machines lack: the image a marker shows, here a drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The stand-in's own: the drawable resource that the map shows for a marker with this icon. */
    public int getResourceId() {
        return resourceId;
    }
}
