package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LoginFragment

/**
 * Injects the members of one LoginFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LoginFragmentSubcomponent : AndroidInjector<LoginFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LoginFragment>
}
