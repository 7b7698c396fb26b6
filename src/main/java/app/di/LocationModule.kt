/*
 * Assembles location access: a fused location client and a Geocoder, both built from the app
 * Context, feed a LocationDataSource that is exposed as the singleton GoogleApiDataSource.
 */
package app.di

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.calvaza.android.data.source.GoogleApiDataSource
import jp.calvaza.android.data.source.takarakuji.google.LocationDataSource

@Module
class LocationModule {

    @Singleton
    @Provides
    fun provideGoogleApiDataSource(fusedLocationClient: FusedLocationProviderClient,
                                   geocoder: Geocoder): GoogleApiDataSource {
        // Both dependencies are singletons as well, so every consumer of GoogleApiDataSource
        // shares one client and one geocoder.
        return LocationDataSource(fusedLocationClient, geocoder)
    }

    @Singleton
    @Provides
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @Singleton
    @Provides
    fun provideGeocoder(context: Context): Geocoder {
        // Geocoder(context) uses the device's default locale at the moment it is created, and
        // because this binding is a singleton, that locale stays fixed afterwards.
        return Geocoder(context)
    }
}
