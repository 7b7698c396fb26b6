/*
 * Provides the app Context, a single AppSchedulerProvider, and one NavigationEventsImpl built on
 * that scheduler provider, all as singletons.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.calvaza.android.presentation.App
import jp.calvaza.android.utils.AppSchedulerProvider
import jp.calvaza.android.utils.SchedulerProvider
import app.injection2.NavigationEvents
import app.injection2.NavigationEventsImpl

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: App): Context {
        return application.applicationContext
    }

    @Singleton
    @Provides
    fun provideSchedulers(schedulerProvider: SchedulerProvider): NavigationEvents {
        return NavigationEventsImpl(schedulerProvider)
    }

    @Singleton
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }
}
