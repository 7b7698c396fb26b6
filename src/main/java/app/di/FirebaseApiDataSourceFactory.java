/*
 * Wraps FirebaseAnalytics into a FirebaseApiDataSource via
 * FirebaseModule.provideFirebaseApiDataSource. Data flows from Context to FirebaseAnalytics, which
 * FirebaseAnalyticsFactory builds, and then into this data source. Each step goes through a
 * Provider, so nothing is built until get() is called. The static provide method makes the actual
 * module call and throws a NullPointerException when the module returns null.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.source.FirebaseApiDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseApiDataSourceFactory implements Factory<FirebaseApiDataSource> {
  private final FirebaseModule module;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseApiDataSourceFactory(FirebaseModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseApiDataSource get() {
    // The provider is looked up again on every call, and this class holds no cached data source.
    return provideFirebaseApiDataSource(module, analyticsProvider.get());
  }

  public static FirebaseApiDataSourceFactory create(FirebaseModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseApiDataSourceFactory(module, analyticsProvider);
  }

  public static FirebaseApiDataSource provideFirebaseApiDataSource(FirebaseModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApiDataSource(firebaseAnalytics));
  }
}
