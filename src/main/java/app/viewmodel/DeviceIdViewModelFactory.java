/*
 * Builds DeviceIdViewModel objects for Dagger from two providers, one for SchedulerProvider and
 * one for ApplicationDataSource. The constructor or create() stores the providers. Each get() then
 * resolves both providers and passes the values to newInstance, which calls the view model
 * constructor.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.utils.SchedulerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdViewModelFactory implements Factory<DeviceIdViewModel> {
  /**
   * Stored as a provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationDataSource> applicationDataSource;

  public DeviceIdViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.applicationDataSource = applicationDataSource;
  }

  public static DeviceIdViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new DeviceIdViewModelFactory(schedulerProvider, applicationDataSource);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers.
   */
  public static DeviceIdViewModel newInstance(SchedulerProvider schedulerProvider,
      ApplicationDataSource applicationDataSource) {
    return new DeviceIdViewModel(schedulerProvider, applicationDataSource);
  }

  @Override
  public DeviceIdViewModel get() {
    // Java evaluates arguments left to right, so the scheduler is resolved before the data source.
    // A null provider stored by the constructor fails here with NullPointerException.
    return newInstance(schedulerProvider.get(), applicationDataSource.get());
  }
}
