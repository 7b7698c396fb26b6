/*
 * Supplies TutorialViewModel objects for Dagger from providers of SchedulerProvider and
 * ApplicationDataSource. The constructor or create() stores the two providers. Each get() resolves
 * both and passes them to newInstance, which calls the view model constructor.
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
public final class TutorialViewModelFactory implements Factory<TutorialViewModel> {
  /**
   * Kept as providers so the scheduler and data source are fetched only when a view model is
   * requested.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApplicationDataSource> applicationDataSource;

  public TutorialViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.applicationDataSource = applicationDataSource;
  }

  public static TutorialViewModelFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new TutorialViewModelFactory(schedulerProvider, applicationDataSource);
  }

  /**
   * Static, so a caller holding both dependencies can build the view model without providers; the
   * argument order must match the constructor.
   */
  public static TutorialViewModel newInstance(SchedulerProvider schedulerProvider,
      ApplicationDataSource applicationDataSource) {
    return new TutorialViewModel(schedulerProvider, applicationDataSource);
  }

  @Override
  public TutorialViewModel get() {
    // Resolves the scheduler before the data source and returns a new TutorialViewModel on each
    // call.
    return newInstance(schedulerProvider.get(), applicationDataSource.get());
  }
}
