/*
 * Builds LotteryBundlesViewModel objects for Dagger from providers of SchedulerProvider,
 * TakarakujiDataSource and ApplicationDataSource. The constructor stores the providers. Each get()
 * resolves all three and forwards them through newInstance to the LotteryBundlesViewModel
 * constructor, in declaration order.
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
public final class RepositoryFactory implements Factory<LotteryBundlesViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  /**
   * Stores the providers without calling them, so building the factory does not require its
   * dependencies to be ready yet.
   */
  public RepositoryFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
  }

  /**
   * Each call yields a new factory around the given providers; there is no shared instance.
   */
  public static RepositoryFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new RepositoryFactory(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * providers.
   */
  public static LotteryBundlesViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new LotteryBundlesViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  @Override
  public LotteryBundlesViewModel get() {
    // Resolves the scheduler, then the Takarakuji source, then the application source, and returns
    // a new LotteryBundlesViewModel each time.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get());
  }
}
