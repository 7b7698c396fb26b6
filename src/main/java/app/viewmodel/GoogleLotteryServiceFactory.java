/*
 * Builds ShopScheduleViewModel objects for Dagger from four providers: SchedulerProvider,
 * TakarakujiDataSource, ApplicationDataSource and GoogleApiDataSource. The providers are stored
 * unresolved at construction. Each get() resolves all four in declaration order and passes them to
 * newInstance, which calls the view model constructor with the same argument order.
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
public final class GoogleLotteryServiceFactory implements Factory<ShopScheduleViewModel> {
  /**
   * All four provider fields are final and set only in the constructor, so the factory keeps the
   * same sources for its whole life.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  private final Provider<GoogleApiDataSource> googleApiDataSource;

  public GoogleLotteryServiceFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<GoogleApiDataSource> googleApiDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
    this.googleApiDataSource = googleApiDataSource;
  }

  /**
   * Creates a new factory on each call rather than caching one, since its output depends on the
   * providers passed in.
   */
  public static GoogleLotteryServiceFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource,
      Provider<GoogleApiDataSource> googleApiDataSource) {
    return new GoogleLotteryServiceFactory(schedulerProvider, takarakujiDataSource, applicationDataSource, googleApiDataSource);
  }

  /**
   * Lets a caller that already has the four resolved dependencies build the view model directly,
   * with no providers. The argument order must match the ShopScheduleViewModel constructor.
   */
  public static ShopScheduleViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource,
      GoogleApiDataSource googleApiDataSource) {
    return new ShopScheduleViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource, googleApiDataSource);
  }

  @Override
  public ShopScheduleViewModel get() {
    // Arguments are evaluated left to right, so the scheduler is resolved first and the Google API
    // source last. A null provider throws NullPointerException here rather than at construction.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get(), googleApiDataSource.get());
  }
}
