/*
 * Builds LogoutViewModel objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. Providers for all three are captured at construction and queried again on
 * every get(), so each call constructs a fresh view model rather than reusing one. create is
 * equivalent to calling the constructor, and newInstance takes the dependencies directly when no
 * providers are involved.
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
public final class LogoutViewModelFactory implements Factory<LogoutViewModel> {
  /**
   * The field name reads like the scheduler, but its type is Provider<SchedulerProvider>; get()
   * calls it to obtain the scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public LogoutViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The three provider calls happen in argument order: scheduler, TakarakujiDataSource,
    // ApplicationDataSource.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static LogoutViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new LogoutViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static LogoutViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new LogoutViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
