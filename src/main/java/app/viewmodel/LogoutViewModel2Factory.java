/*
 * Produces LogoutViewModel2 objects for Dagger from providers of SchedulerProvider,
 * TakarakujiDataSource and ApplicationDataSource. The constructor stores the providers without
 * resolving them. Each get() later pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor.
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
public final class LogoutViewModel2Factory implements Factory<LogoutViewModel2> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TakarakujiDataSource> takarakujiDataSource;

  private final Provider<ApplicationDataSource> applicationDataSource;

  public LogoutViewModel2Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    this.schedulerProvider = schedulerProvider;
    this.takarakujiDataSource = takarakujiDataSource;
    this.applicationDataSource = applicationDataSource;
  }

  /**
   * Returns a new factory each time rather than a cached one, because each factory carries its own
   * providers.
   */
  public static LogoutViewModel2Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<TakarakujiDataSource> takarakujiDataSource,
      Provider<ApplicationDataSource> applicationDataSource) {
    return new LogoutViewModel2Factory(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  /**
   * Static, so callers holding resolved dependencies can skip providers. The argument order must
   * match the LogoutViewModel2 constructor.
   */
  public static LogoutViewModel2 newInstance(SchedulerProvider schedulerProvider,
      TakarakujiDataSource takarakujiDataSource, ApplicationDataSource applicationDataSource) {
    return new LogoutViewModel2(schedulerProvider, takarakujiDataSource, applicationDataSource);
  }

  @Override
  public LogoutViewModel2 get() {
    // Re-resolves all three providers on each call, left to right, and builds a new
    // LogoutViewModel2. A null stored provider throws NullPointerException here.
    return newInstance(schedulerProvider.get(), takarakujiDataSource.get(), applicationDataSource.get());
  }
}
