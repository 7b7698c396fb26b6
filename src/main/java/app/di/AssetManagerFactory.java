/*
 * Resolves a Context from its provider and passes it to StorageModule.provideAssetManager to get
 * an AssetManager, throwing a NullPointerException if the module returns null. The static create
 * method and the constructor do the same thing: both just store the module and the provider.
 */
package app.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AssetManagerFactory implements Factory<AssetManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public AssetManagerFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // The Context is fetched when get() is called, not when the factory is built.
    return provideAssetManager(module, contextProvider.get());
  }

  public static AssetManagerFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new AssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
