/*
 * Creates a FusedLocationProviderClient from a Context through
 * LocationModule.provideFusedLocationClient, and GoogleApiDataSourceFactory consumes this type
 * together with a Geocoder. The constructor and create store only the module and the Context
 * provider, so the client is built when get() is called. If the module returns a null client, a
 * NullPointerException is thrown instead of the null being returned.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public FusedLocationClientFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationClient(module, contextProvider.get());
  }

  public static FusedLocationClientFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new FusedLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationClient(LocationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient(context));
  }
}
