/*
 * Builds AgreementViewModel objects from a SchedulerProvider and an ApplicationDataSource. Both
 * dependencies are held as Providers and read again on every get(), which therefore returns a new
 * view model each time. create is a static shortcut to the constructor, and newInstance builds one
 * directly from dependencies already in hand.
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
public final class AgreementViewModelFactory implements Factory<AgreementViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationDataSource> applicationDataSourceProvider;

  public AgreementViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    // The constructor only stores the two providers. Nothing is resolved until get(), so a null
    // provider goes unnoticed until then.
    this.schedulerProvider = schedulerProvider;
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }

  @Override
  public AgreementViewModel get() {
    return newInstance(schedulerProvider.get(), applicationDataSourceProvider.get());
  }

  public static AgreementViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSourceProvider) {
    return new AgreementViewModelFactory(schedulerProvider, applicationDataSourceProvider);
  }

  public static AgreementViewModel newInstance(SchedulerProvider schedulerProvider,
      ApplicationDataSource applicationDataSource) {
    return new AgreementViewModel(schedulerProvider, applicationDataSource);
  }
}
