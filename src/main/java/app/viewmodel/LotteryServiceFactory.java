/*
 * Builds TakarakujiViewModel objects for Dagger from providers of SchedulerProvider,
 * TakarakujiDataSource and ApplicationDataSource. The providers are captured at construction. Each
 * get() resolves the three and forwards them to newInstance, whose argument order matches the view
 * model constructor.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.utils.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryServiceFactory implements Factory<TakarakujiViewModel> {
  /**
   * These fields stay unresolved providers, so the factory can be built before the dependencies
   * themselves exist.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  public LotteryServiceFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
  }

  /**
   * Unlike the factories without dependencies, this one has no shared instance, so each call
   * builds a new factory around the given providers.
   */
  public static LotteryServiceFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new LotteryServiceFactory(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  /**
   * Can be called directly when the dependencies are already resolved, bypassing the providers.
   */
  public static TakarakujiViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new TakarakujiViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  @Override
  public TakarakujiViewModel get() {
    // The scheduler is resolved first, then the Takarakuji source, then the application source.
    // Each call yields a new TakarakujiViewModel.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get());
  }
}
