/*
 * Creates one FirebaseAnalytics for the app and wraps it in FirebaseDataSource, which is bound as
 * the FirebaseApiDataSource that consumers ask for.
 */
package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.calvaza.android.data.source.FirebaseApiDataSource
import jp.calvaza.android.data.source.takarakuji.firebase.FirebaseDataSource

@Module
class FirebaseModule {

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        // The Context here comes from AppModule.provideContext, so the app context is used.
        return FirebaseAnalytics.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideFirebaseApiDataSource(mFirebaseAnalytics: FirebaseAnalytics): FirebaseApiDataSource {
        return FirebaseDataSource(mFirebaseAnalytics)
    }
}
