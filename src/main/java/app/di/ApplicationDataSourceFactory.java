/*
 * Supplies an ApplicationDataSource by handing SharedPreferences, a Database and an AssetManager
 * to StorageModule.provideApplicationDataSource. The constructor only stores the module and the
 * three providers, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider, in the order preferences, database, assets, and passes them to the static provide
 * method. That static method can also be called directly with ready values, and it rejects a null
 * result from the module with a NullPointerException.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.database.Database;
import jp.calvaza.android.data.source.ApplicationDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationDataSourceFactory implements Factory<ApplicationDataSource> {
  private final StorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public ApplicationDataSourceFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Database> databaseProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public ApplicationDataSource get() {
    // Each call asks every provider again and calls the module again. This class keeps no
    // instance, so the Singleton scope on the class is only recorded here as metadata.
    return provideApplicationDataSource(module, sharedPreferencesProvider.get(), databaseProvider.get(), assetManagerProvider.get());
  }

  public static ApplicationDataSourceFactory create(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Database> databaseProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new ApplicationDataSourceFactory(module, sharedPreferencesProvider, databaseProvider, assetManagerProvider);
  }

  public static ApplicationDataSource provideApplicationDataSource(StorageModule instance,
      SharedPreferences sharedPreferences, Database database, AssetManager assetManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDataSource(sharedPreferences, database, assetManager));
  }
}
