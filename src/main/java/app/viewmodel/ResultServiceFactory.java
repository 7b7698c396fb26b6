/*
 * Produces MissionViewModel objects for Dagger from providers of SchedulerProvider,
 * TakarakujiDataSource and ApplicationDataSource. The providers are captured at construction and
 * resolved only inside get(). get() passes them to newInstance, which calls the MissionViewModel
 * constructor in the same argument order.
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
public final class ResultServiceFactory implements Factory<MissionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  /**
   * No null checks happen here. A null provider is detected only when get() dereferences it.
   */
  public ResultServiceFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
  }

  /**
   * Builds a new factory on each call instead of reusing one, because each factory owns its
   * providers.
   */
  public static ResultServiceFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new ResultServiceFactory(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  /**
   * Lets callers that already hold resolved dependencies construct the view model directly. The
   * order must follow the MissionViewModel constructor.
   */
  public static MissionViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new MissionViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  @Override
  public MissionViewModel get() {
    // Each call re-resolves the three providers, left to right, and returns a distinct
    // MissionViewModel.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get());
  }
}
