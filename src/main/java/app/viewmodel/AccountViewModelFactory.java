/*
 * Builds AccountViewModel objects from three dependencies: a SchedulerProvider, a
 * TakarakujiDataSource and an ApplicationDataSource. The factory keeps one Provider per dependency
 * and asks all three again on each get(), so every call constructs a new view model. create is a
 * static shortcut to the constructor. newInstance skips the providers for callers that already
 * hold the three objects.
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
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Holds a Provider of SchedulerProvider, not the scheduler itself; get() unwraps it on every
   * call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public AccountViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: scheduler
    // first, then the TakarakujiDataSource, then the ApplicationDataSource.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static AccountViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new AccountViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static AccountViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new AccountViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
