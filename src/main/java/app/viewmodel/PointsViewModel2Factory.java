/*
 * Builds PointsViewModel2 objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. The factory keeps a Provider for each dependency and resolves all three
 * on every get(), so repeated calls produce separate view models. create is a static shortcut to
 * the constructor, while newInstance constructs the view model from dependencies the caller
 * supplies directly.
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
public final class PointsViewModel2Factory implements Factory<PointsViewModel2> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  /**
   * Stores the providers without checking them, so a null one surfaces only when get() is called.
   */
  public PointsViewModel2Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public PointsViewModel2 get() {
    // Java evaluates these provider calls left to right, so the scheduler is obtained before both
    // data sources.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static PointsViewModel2Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new PointsViewModel2Factory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static PointsViewModel2 newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new PointsViewModel2(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
