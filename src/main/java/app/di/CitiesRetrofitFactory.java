/*
 * Produces the Retrofit recorded under the RetrofitForCities qualifier by passing an OkHttpClient
 * to NetworkModule.provideRetrofit. Its input type is what OkHttpClientFactory yields, and its
 * output type is what CitiesApiFactory consumes. get() fetches the client on each call, and a null
 * module result ends in a NullPointerException.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.calvaza.android.di.RetrofitForCities")
@DaggerGenerated
public final class CitiesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CitiesRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCitiesRetrofit(module, okHttpClientProvider.get());
  }

  public static CitiesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CitiesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideCitiesRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
