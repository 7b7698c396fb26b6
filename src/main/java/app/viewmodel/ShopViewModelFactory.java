/*
 * Builds ShopViewModel objects from two dependencies, a SchedulerProvider and a
 * TakarakujiDataSource; unlike most factories here, it takes no ApplicationDataSource. Both are
 * held as Providers and read on each get(), so each call makes a new view model. create calls the
 * constructor, and newInstance accepts the two objects directly.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.TakarakujiDataSource;
import jp.calvaza.android.utils.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModelFactory implements Factory<ShopViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  public ShopViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
  }

  @Override
  public ShopViewModel get() {
    // The scheduler provider is queried before the TakarakujiDataSource provider, following
    // left-to-right argument order.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get());
  }

  public static ShopViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider) {
    return new ShopViewModelFactory(schedulerProvider, takarakujiDataSourceProvider);
  }

  public static ShopViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource) {
    return new ShopViewModel(schedulerProvider, takarakujiDataSource);
  }
}
