/*
 * Builds UsersGuideMailViewModel objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. Each dependency is stored as a Provider and resolved when get() is
 * called, so each get() returns a freshly constructed view model. create simply forwards to the
 * constructor, and newInstance constructs the view model straight from the three dependencies when
 * the caller already holds them.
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
public final class UsersGuideMailViewModelFactory implements Factory<UsersGuideMailViewModel> {
  /**
   * The type is Provider<SchedulerProvider>, so get() unwraps this field to obtain the scheduler
   * it passes on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public UsersGuideMailViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public UsersGuideMailViewModel get() {
    // The provider calls run in argument order: scheduler, TakarakujiDataSource, then
    // ApplicationDataSource.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static UsersGuideMailViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new UsersGuideMailViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static UsersGuideMailViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new UsersGuideMailViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
