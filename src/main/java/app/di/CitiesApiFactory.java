/*
 * Turns a Retrofit instance into a TakarakujiApiService by calling NetworkModule.provideEndpoint,
 * and records the RetrofitForCities qualifier for the binding. get() fetches the Retrofit from its
 * provider on each call and forwards it to the static provide method. That method throws a
 * NullPointerException if the module returns null.
 */
package app.di;

import app.api.TakarakujiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.calvaza.android.di.RetrofitForCities")
@DaggerGenerated
public final class CitiesApiFactory implements Factory<TakarakujiApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CitiesApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TakarakujiApiService get() {
    return provideCitiesApi(module, retrofitProvider.get());
  }

  public static CitiesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CitiesApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with a ready Retrofit, without going through the provider.
   */
  public static TakarakujiApiService provideCitiesApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint(retrofit));
  }
}
