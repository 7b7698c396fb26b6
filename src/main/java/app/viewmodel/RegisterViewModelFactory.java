/*
 * Builds RegisterViewModel objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. The three dependencies are kept as Providers and resolved anew each time
 * get() runs, so each call returns a newly constructed view model. create does nothing beyond
 * calling the constructor. newInstance builds the view model directly when the caller already has
 * the three dependencies.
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
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  /**
   * Holds a Provider of SchedulerProvider rather than a scheduler; get() asks it for a value on
   * every call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public RegisterViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The providers are asked in argument order, scheduler first and ApplicationDataSource last,
    // before newInstance runs.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static RegisterViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new RegisterViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static RegisterViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new RegisterViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
