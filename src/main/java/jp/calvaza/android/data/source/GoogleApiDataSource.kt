/*
 * Declares a Flowable of location updates, a Completable that stops them, and a Single turning one
 * Location into an Address.
 */
package jp.calvaza.android.data.source

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import jp.calvaza.android.data.Address
import jp.calvaza.android.data.Location

interface GoogleApiDataSource {
    fun requestLocationUpdates(): Flowable<Location>
    fun removeLocationCallback(): Completable
    fun reverseGeocoding(location: Location): Single<Address>
}
