/*
 * Defines the application-wide Dagger component that injects App and gathers all the listed
 * modules into one singleton-scoped graph. The graph is built through the nested Builder: the
 * caller must supply the App instance, may supply a NetworkModule, and then calls build. Because
 * AndroidSupportInjectionModule is included, the dagger.android injector maps that the component
 * needs are available. Every @Singleton binding in the app.di modules lives exactly as long as the
 * component instance that build returns.
 */
package app.di

import app.injection.ActivityBindingModule
import app.injection.ActivityModule
import app.injection.CampaignFragmentModule
import app.injection.DialogFragmentModule
import app.injection.FavoriteFragmentModule
import app.injection.FragmentBindingModule
import app.injection.FragmentBuildersModule
import app.injection.FragmentSubcomponentModule
import app.injection.HistoryFragmentModule
import app.injection.HomeFragmentModule
import app.injection.InstrumentationModule
import app.injection.MainActivityModule
import app.injection.MissionAdapterModule
import app.injection.MissionFragmentModule
import app.injection.NewsFragmentModule
import app.injection.NotLoginFragmentModule
import app.injection.NotificationsFragmentModule
import app.injection.PurchaseFragmentModule
import app.injection.ReceiverBindingModule
import app.injection.ResultFragmentModule
import app.injection.ResultListFragmentModule
import app.injection.SCWMXAP241ActivityModule
import app.injection.SCWMXAP242ActivityModule
import app.injection.ServiceBindingModule
import app.injection.SettingsFragmentModule
import app.injection.SplashActivityModule
import app.injection.TermsAgreementFragmentModule
import app.injection.TutorialActivityModule
import app.injection.ViewModelModule
import app.injection.ViewStateModule
import app.injection.WebViewActivityModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import jp.calvaza.android.presentation.App

@Singleton
@dagger.Component(
        modules = [AndroidSupportInjectionModule::class, AppModule::class, NetworkModule::class,
            StorageModule::class, LocationModule::class, PlaceholderModule::class, FirebaseModule::class,
            SCWMXAP241ActivityModule::class, ViewModelModule::class, ActivityModule::class,
            SCWMXAP242ActivityModule::class, FragmentSubcomponentModule::class, InstrumentationModule::class,
            FragmentBuildersModule::class, NotLoginFragmentModule::class, AbstractBindingModule::class,
            ActivityBindingModule::class, ResultListFragmentModule::class, NotificationsFragmentModule::class,
            FragmentBindingModule::class, ServiceBindingModule::class, MissionFragmentModule::class,
            ViewStateModule::class, ReceiverBindingModule::class, MissionAdapterModule::class,
            DialogFragmentModule::class, MainActivityModule::class, SplashActivityModule::class,
            WebViewActivityModule::class, TermsAgreementFragmentModule::class, SettingsFragmentModule::class,
            HomeFragmentModule::class, TutorialActivityModule::class, ResultFragmentModule::class,
            PurchaseFragmentModule::class, NewsFragmentModule::class, CampaignFragmentModule::class,
            HistoryFragmentModule::class, FavoriteFragmentModule::class])
interface AppComponent : AndroidInjector<App> {

    /**
     * Dagger generates the implementation of this builder, and its setter calls may come in any
     * order as long as build comes last.
     */
    @Component.Builder
    interface Builder {
        /**
         * A NetworkModule passed here replaces the one Dagger would construct itself, such as the
         * shared instance or a subclass overriding its open providers. If it is omitted, Dagger
         * uses the no-arg constructor.
         */
        fun networkModule(module: NetworkModule): Builder

        @BindsInstance
        fun application(app: App): Builder

        fun build(): AppComponent
    }
}
