/*
 * Builds NotificationListViewModel objects from a SchedulerProvider, a TakarakujiDataSource and an
 * ApplicationDataSource. Each dependency is held as a Provider and read when get() runs, so every
 * call to get() constructs a new view model from whatever the providers return at that time.
 * create merely calls the constructor, and newInstance builds the view model directly from three
 * objects the caller already has.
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
public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
  /**
   * A Provider of SchedulerProvider, despite the field name; unwrapped once per get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSourceProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public NotificationListViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSourceProvider = takarakujiDataSourceProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Providers are queried in argument order, scheduler, then TakarakujiDataSource, then
    // ApplicationDataSource, and the results go straight to newInstance.
    return newInstance(schedulerProvider.get(), takarakujiDataSourceProvider.get(), applicationDataSourceProvider.get());
  }

  public static NotificationListViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSourceProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new NotificationListViewModelFactory(schedulerProvider, takarakujiDataSourceProvider, applicationDataSourceProvider);
  }

  public static NotificationListViewModel newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new NotificationListViewModel(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }
}
