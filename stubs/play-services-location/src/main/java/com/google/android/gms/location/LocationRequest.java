// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

/**
 * What a client asks of the fused provider: a priority and the interval between fixes. The stand-in
 * gives the same exact position whatever the priority, so only the interval is kept.
 */
public final class LocationRequest {
    final long intervalMillis;

    private LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public static final class Builder {
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        /**
         * The stand-in's fix is exact from the first delivery, so there is nothing to wait for.
         */
        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis);
        }
    }
}
