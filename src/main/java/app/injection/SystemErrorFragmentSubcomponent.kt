package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SystemErrorFragment

/**
 * Injects the members of one SystemErrorFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SystemErrorFragmentSubcomponent : AndroidInjector<SystemErrorFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SystemErrorFragment>
}
