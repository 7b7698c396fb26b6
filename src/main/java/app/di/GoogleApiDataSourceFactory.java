/*
 * Combines a FusedLocationProviderClient and a Geocoder into a GoogleApiDataSource via
 * LocationModule.provideGoogleApiDataSource. Both inputs are stored as providers and read inside
 * get() in a fixed order: the location client first, then the geocoder. Neither is built until a
 * data source is requested. Both input types are the outputs of FusedLocationClientFactory and
 * GeocoderFactory, which each start from a Context.
 */
package app.di;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.GoogleApiDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GoogleApiDataSourceFactory implements Factory<GoogleApiDataSource> {
  private final LocationModule module;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Geocoder> geocoderProvider;

  public GoogleApiDataSourceFactory(LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GoogleApiDataSource get() {
    return provideGoogleApiDataSource(module, fusedLocationClientProvider.get(), geocoderProvider.get());
  }

  public static GoogleApiDataSourceFactory create(LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new GoogleApiDataSourceFactory(module, fusedLocationClientProvider, geocoderProvider);
  }

  public static GoogleApiDataSource provideGoogleApiDataSource(LocationModule instance,
      FusedLocationProviderClient fusedLocationClient, Geocoder geocoder) {
    // If the module returns null, the NullPointerException is raised here, after both inputs have
    // already been obtained and passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiDataSource(fusedLocationClient, geocoder));
  }
}
