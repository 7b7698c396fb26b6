// A stand-in for Google Play services' fused location (play-services-location), which needs the Play
// services app that these machines lack. The position comes from the system properties
// location.stub.latitude and location.stub.longitude; when they are unset there is no fix.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks for a fix on each registered callback's looper: at once after registration, then every
 * interval of its request, until the callback is removed. The callback hears of the availability
 * first and whenever it changes, then gets each fix; without a fix it gets only
 * LocationAvailability(false).
 */
public class FusedLocationProviderClient {
    static final String LATITUDE = "location.stub.latitude";
    static final String LONGITUDE = "location.stub.longitude";

    private final Map<LocationCallback, Registration> registrations = new ConcurrentHashMap<>();

    FusedLocationProviderClient() {
    }

    /**
     * A null looper means the calling thread's looper, as with the real client.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new NullPointerException("invalid null looper");
            }
        }
        // A callback registered again replaces its earlier registration.
        removeLocationUpdates(callback);
        Registration registration = new Registration(request, callback, new Handler(looper));
        registrations.put(callback, registration);
        registration.schedule(0);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = registrations.remove(callback);
        if (registration != null) {
            registration.handler.removeCallbacksAndMessages(registration);
        }
        return Tasks.forResult(null);
    }

    private boolean isRegistered(Registration registration) {
        return registrations.get(registration.callback) == registration;
    }

    private final class Registration implements Runnable {
        final LocationRequest request;
        final LocationCallback callback;
        final Handler handler;
        Boolean available;

        Registration(LocationRequest request, LocationCallback callback, Handler handler) {
            this.request = request;
            this.callback = callback;
            this.handler = handler;
        }

        void schedule(long delayMillis) {
            handler.postAtTime(this, this, SystemClock.uptimeMillis() + delayMillis);
        }

        @Override
        public void run() {
            if (!isRegistered(this)) {
                return;
            }
            Location fix = currentFix();
            if (available == null || available != (fix != null)) {
                available = fix != null;
                callback.onLocationAvailability(new LocationAvailability(available));
            }
            if (fix != null && isRegistered(this)) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(fix)));
            }
            if (isRegistered(this)) {
                // At least 1 ms, so a paused looper (Robolectric's main looper) can run idle.
                schedule(Math.max(request.intervalMillis, 1));
            }
        }
    }

    /**
     * The position set in the system properties, or null when either is unset or not a number.
     */
    private static Location currentFix() {
        String latitude = System.getProperty(LATITUDE);
        String longitude = System.getProperty(LONGITUDE);
        if (latitude == null || longitude == null) {
            return null;
        }
        Location location = new Location("fused");
        try {
            location.setLatitude(Double.parseDouble(latitude.trim()));
            location.setLongitude(Double.parseDouble(longitude.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
