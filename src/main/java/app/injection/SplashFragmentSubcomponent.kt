package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SplashFragment

/**
 * Injects the members of one SplashFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SplashFragmentSubcomponent : AndroidInjector<SplashFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SplashFragment>
}
