// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

/**
 * Receives fixes and availability changes on the looper given at registration.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
