/*
 * Supplies MainViewModel objects for Dagger from providers of SchedulerProvider,
 * TakarakujiDataSource and ApplicationDataSource. The providers are stored when the factory is
 * constructed. Each get() resolves them in declaration order and passes the results to
 * newInstance, which calls the MainViewModel constructor.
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
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  public MainViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
  }

  /**
   * Returns a new factory on each call; nothing is cached, because the result depends on the
   * providers passed in.
   */
  public static MainViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new MainViewModelFactory(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  /**
   * The argument order mirrors the MainViewModel constructor, because the values are passed
   * through unchanged.
   */
  public static MainViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new MainViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  @Override
  public MainViewModel get() {
    // A fresh MainViewModel comes back on each call. If any stored provider is null, the call
    // fails here with NullPointerException, not at construction.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get());
  }
}
