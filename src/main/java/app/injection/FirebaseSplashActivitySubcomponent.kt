package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.FirebaseSplashActivity

/**
 * Injects the members of one FirebaseSplashActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface FirebaseSplashActivitySubcomponent : AndroidInjector<FirebaseSplashActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<FirebaseSplashActivity>
}
