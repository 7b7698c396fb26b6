package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.PasswordInputFragment

/**
 * Injects the members of one PasswordInputFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface PasswordInputFragmentSubcomponent : AndroidInjector<PasswordInputFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<PasswordInputFragment>
}
