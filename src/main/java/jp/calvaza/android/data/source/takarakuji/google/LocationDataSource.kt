/*
 * Turns the fused location client into an Rx stream that delivers one position fix, and Geocoder
 * lookups into a Single address. The field fusedLocationCallback holds the callback that is
 * currently registered. Starting a new request or calling removeLocationCallback unregisters the
 * previous callback, so fixes do not pile up from old requests. Each callback unregisters itself
 * on its first result or when location becomes unavailable, then completes or errors the stream.
 */
package jp.calvaza.android.data.source.takarakuji.google

import android.annotation.SuppressLint
import android.location.Geocoder

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single

import jp.calvaza.android.data.Address
import jp.calvaza.android.data.Location
import jp.calvaza.android.data.source.GoogleApiDataSource

class LocationDataSource(private val fusedLocationClient: FusedLocationProviderClient,
                         private val geocoder: Geocoder): GoogleApiDataSource {
    /**
     * Holds the callback of the latest subscription only, and is null when none is active.
     */
    private var fusedLocationCallback: FusedLocationCallback? = null

    //region google location
    override fun removeLocationCallback(): Completable {
        // Removal runs when the Completable is subscribed, not when this method is called.
        return Completable.create {
            fusedLocationCallback?.removeCallback()
            fusedLocationCallback = null
            it.onComplete()
        }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(): Flowable<Location> {
        // Any earlier callback is unregistered at call time, even before the returned Flowable is
        // subscribed.
        fusedLocationCallback?.removeCallback()

        fusedLocationCallback = null

        // Asks for high-accuracy fixes every 5000 ms and waits for an accurate location.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
            .setWaitForAccurateLocation(true)
            .build()

        // Each subscription registers its own callback and replaces the field. The BUFFER strategy
        // keeps emissions if the subscriber is slow.
        return Flowable.create( {
            fusedLocationCallback?.removeCallback()
            val callback = FusedLocationCallback(fusedLocationClient, it)
            fusedLocationCallback = callback
            // Disposing the subscription unregisters that subscription's callback.
            it.setCancellable { callback.removeCallback() }
            fusedLocationClient.requestLocationUpdates(request, callback, null) },
            BackpressureStrategy.BUFFER)
    }

    class FusedLocationCallback(private val fusedLocationClient: FusedLocationProviderClient, private val emitter: FlowableEmitter<Location>): LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
            // Only loss of availability is handled. Availability reports that say location is
            // available are ignored.
            if(!availability.isLocationAvailable) {
                removeCallback()
                emitter.onError(Throwable("FusedLocationProviderClient can't get location..."))
            }
        }

        override fun onLocationResult(result: LocationResult) {
            // Unregistering before emitting limits each stream to one Location, followed by
            // completion.
            removeCallback()

            emitter.onNext(Location(result.lastLocation!!.latitude, result.lastLocation!!.longitude))
            emitter.onComplete()
        }

        fun removeCallback() {
            fusedLocationClient.removeLocationUpdates(this)
        }

    }
    //endregion

    override fun reverseGeocoding(location: Location): Single<Address> {
        @Suppress("DEPRECATION")
        return Single.create<Address> {
            // The synchronous Geocoder lookup blocks the subscribing thread and asks for at most
            // one result.
            val addresses: List<android.location.Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // An empty result list becomes an error rather than an empty Address.
            if ((addresses?.isEmpty()!!) || addresses[0] == null) {
                it.onError(Throwable("Geocoder can't get address..."))
            } else {
                // Only the first result's admin area is kept.
                it.onSuccess(Address(addresses[0].adminArea))
            }
        }
    }
    
}
