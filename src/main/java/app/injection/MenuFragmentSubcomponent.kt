package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MenuFragment

/**
 * Injects the members of one MenuFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MenuFragmentSubcomponent : AndroidInjector<MenuFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MenuFragment>
}
