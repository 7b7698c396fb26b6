package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SplashActivity

/**
 * Injects the members of one SplashActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SplashActivitySubcomponent : AndroidInjector<SplashActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SplashActivity>
}
