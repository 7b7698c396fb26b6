/*
 * Builds MissionDetailViewModel objects for Dagger from two providers, SchedulerProvider and
 * TakarakujiDataSource. The constructor stores both providers. Each get() resolves them and passes
 * the values to newInstance, which calls the view model constructor in the same order.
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
public final class MissionDetailViewModelFactory implements Factory<MissionDetailViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  /**
   * Stores the providers without calling them or checking them for null, so any problem appears
   * only when get() runs.
   */
  public MissionDetailViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
  }

  public static MissionDetailViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource) {
    return new MissionDetailViewModelFactory(schedulerProvider, takarakujiDataSource);
  }

  /**
   * Static, so a caller holding both resolved dependencies can build the view model without
   * providers.
   */
  public static MissionDetailViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource) {
    return new MissionDetailViewModel(schedulerProvider, takarakujiDataSource);
  }

  @Override
  public MissionDetailViewModel get() {
    // Resolves the scheduler, then the data source, and constructs a new MissionDetailViewModel on
    // each call.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get());
  }
}
