/*
 * Builds ShopSearchViewModel objects for Dagger from four providers: SchedulerProvider,
 * TakarakujiDataSource, ApplicationDataSource and GoogleApiDataSource. The providers are stored
 * unresolved when the factory is constructed. Each get() resolves all four in declaration order
 * and passes them to newInstance, which calls the view model constructor with matching parameter
 * order.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.GoogleApiDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.utils.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopSearchViewModelFactory implements Factory<ShopSearchViewModel> {
  /**
   * The four provider fields are final and set once, so the factory draws from the same sources
   * for its whole life.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  private final Provider<GoogleApiDataSource> googleApiDataSource;

  /**
   * Assigns the providers without calling or checking them, so building the factory does not need
   * its dependencies to exist yet.
   */
  public ShopSearchViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<GoogleApiDataSource> googleApiDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
    this.googleApiDataSource = googleApiDataSource;
  }

  /**
   * Returns a new factory per call; unlike the factories without dependencies, nothing is cached.
   */
  public static ShopSearchViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<GoogleApiDataSource> googleApiDataSource) {
    return new ShopSearchViewModelFactory(schedulerProvider, takarakujiDataSource, applicationDataSource, googleApiDataSource);
  }

  /**
   * A static path for callers that already hold all four dependencies. The argument order must
   * match the ShopSearchViewModel constructor.
   */
  public static ShopSearchViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource,
      GoogleApiDataSource googleApiDataSource) {
    return new ShopSearchViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource, googleApiDataSource);
  }

  @Override
  public ShopSearchViewModel get() {
    // The scheduler is resolved first and the Google API source last, and a new view model is
    // built on each call. A null stored provider throws NullPointerException here.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get(), googleApiDataSource.get());
  }
}
