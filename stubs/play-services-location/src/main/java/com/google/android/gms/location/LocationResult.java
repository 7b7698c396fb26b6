// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixes of one delivery, oldest first.
 */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    /**
     * The newest fix, or null when the result holds none.
     */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
