/*
 * Builds LotteryViewModel objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. The factory stores a Provider for each, and get() pulls one value from
 * every provider and passes them to newInstance, so each call creates a new view model. create is
 * a static alias for the constructor. newInstance can also be called directly with ready-made
 * dependencies.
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
public final class LotteryViewModelFactory implements Factory<LotteryViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  /**
   * Nothing is resolved at construction time. The providers are kept as passed, unchecked, until
   * get() uses them.
   */
  public LotteryViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public LotteryViewModel get() {
    // Left-to-right argument evaluation means the providers are asked in field order, scheduler
    // first.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static LotteryViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new LotteryViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static LotteryViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new LotteryViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
