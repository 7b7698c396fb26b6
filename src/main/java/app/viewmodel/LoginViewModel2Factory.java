/*
 * Builds LoginViewModel2 objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. Each dependency sits behind its own Provider, and get() resolves all
 * three at the moment it is called, so each call yields a new view model. create wraps the
 * constructor, and newInstance lets a caller build the view model from three objects it already
 * holds, without any providers.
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
public final class LoginViewModel2Factory implements Factory<LoginViewModel2> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  /**
   * Only stores the providers. A null provider is not detected here and fails only when get()
   * dereferences it.
   */
  public LoginViewModel2Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public LoginViewModel2 get() {
    // Arguments are evaluated left to right, so the scheduler provider is asked first and the
    // ApplicationDataSource provider last.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static LoginViewModel2Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new LoginViewModel2Factory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static LoginViewModel2 newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new LoginViewModel2(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
