/*
 * Creates the Database by handing a Context to StorageModule.provideDatabase. Its output is one of
 * the three inputs ApplicationDataSourceFactory needs, next to SharedPreferences and AssetManager.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.calvaza.android.data.database.Database;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseFactory implements Factory<Database> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // No instance is kept here: every get() resolves the Context and calls the module again, and a
    // null return becomes a NullPointerException.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static Database provideDatabase(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
