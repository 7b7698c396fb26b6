// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

/**
 * Whether the fused provider can currently give a fix.
 */
public final class LocationAvailability {
    private final boolean locationAvailable;

    LocationAvailability(boolean locationAvailable) {
        this.locationAvailable = locationAvailable;
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }
}
