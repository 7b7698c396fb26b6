package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment

/**
 * Injects the members of one FirebaseSplashFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface FirebaseSplashFragmentSubcomponent : AndroidInjector<FirebaseSplashFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<FirebaseSplashFragment>
}
