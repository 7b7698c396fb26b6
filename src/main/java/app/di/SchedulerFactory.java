/*
 * Produces a NavigationEvents value by passing a SchedulerProvider to AppModule.provideSchedulers,
 * where SchedulerProvider is the type SchedulerProviderFactory supplies. get() resolves the
 * SchedulerProvider when it is called and forwards it to the static provide method, which can also
 * be called directly with a ready value.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.utils.SchedulerProvider;

import app.injection2.NavigationEvents;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchedulerFactory implements Factory<NavigationEvents> {
  private final AppModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SchedulerFactory(AppModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NavigationEvents get() {
    return provideScheduler(module, schedulerProvider.get());
  }

  public static SchedulerFactory create(AppModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SchedulerFactory(module, schedulerProvider);
  }

  public static NavigationEvents provideScheduler(AppModule instance,
      SchedulerProvider schedulerProvider) {
    // The module's result is checked before being returned, and a null ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers(schedulerProvider));
  }
}
