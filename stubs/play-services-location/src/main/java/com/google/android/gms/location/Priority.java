// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

/**
 * The accuracy a LocationRequest asks for. The stand-in gives the same position whatever is asked.
 */
public @interface Priority {
    int PRIORITY_HIGH_ACCURACY = 100;
}
