/*
 * Builds a TakarakujiDataSource from a TakarakujiApiService via
 * NetworkModule.provideTakarakujiDataSource. By type, it comes after OkHttpClient, Retrofit and
 * TakarakujiApiService in the network factories. The service arrives through a provider named
 * citiesApiProvider, which has the same type CitiesApiFactory produces, and it is resolved on each
 * get() call.
 */
package app.di;

import app.api.TakarakujiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.TakarakujiDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TakarakujiDataSourceFactory implements Factory<TakarakujiDataSource> {
  private final NetworkModule module;

  private final Provider<TakarakujiApiService> citiesApiProvider;

  public TakarakujiDataSourceFactory(NetworkModule module,
      Provider<TakarakujiApiService> citiesApiProvider) {
    this.module = module;
    this.citiesApiProvider = citiesApiProvider;
  }

  @Override
  public TakarakujiDataSource get() {
    return provideTakarakujiDataSource(module, citiesApiProvider.get());
  }

  public static TakarakujiDataSourceFactory create(NetworkModule module,
      Provider<TakarakujiApiService> citiesApiProvider) {
    return new TakarakujiDataSourceFactory(module, citiesApiProvider);
  }

  public static TakarakujiDataSource provideTakarakujiDataSource(NetworkModule instance,
      TakarakujiApiService citiesApiService) {
    // A null data source from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTakarakujiDataSource(citiesApiService));
  }
}
