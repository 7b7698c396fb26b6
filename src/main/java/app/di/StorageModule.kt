/*
 * Provides local storage. One private SharedPreferences file, the Room Database and the app's
 * AssetManager, all obtained from the app Context, are combined into a singleton LocalDataSource
 * that is exposed as ApplicationDataSource.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.calvaza.android.data.database.Database
import jp.calvaza.android.data.database.MIGRATION_1_2
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.takarakuji.local.LocalDataSource

@Module
class StorageModule {

    @Singleton
    @Provides
    fun provideApplicationDataSource(sharedPreferences: SharedPreferences,
                                     database: Database, assetManager: AssetManager): ApplicationDataSource {
        return LocalDataSource(sharedPreferences, database, assetManager)
    }

    @Singleton
    @Provides
    fun provideAssetManager(context: Context): AssetManager {
        return context.assets
    }

    @Singleton
    @Provides
    fun provideDatabase(context: Context): Database {
        // Room opens the database on first access. No destructive fallback is set, so a stored
        // schema version without a registered migration path makes Room throw rather than wipe the
        // data.
        return Room.databaseBuilder(context, Database::class.java,
                "takarakuji-official-android_database")
                .addMigrations(MIGRATION_1_2)
                .build()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the same name always yields the same
        // in-process instance.
        return context.getSharedPreferences("takarakuji-official-android_preferences",
                Context.MODE_PRIVATE)
    }
}
