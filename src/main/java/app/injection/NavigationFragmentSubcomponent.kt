package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NavigationFragment

/**
 * Injects the members of one NavigationFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NavigationFragmentSubcomponent : AndroidInjector<NavigationFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NavigationFragment>
}
