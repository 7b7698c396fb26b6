package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import app.fragment.LogoutDialogFragment

/**
 * Injects the members of one LogoutDialogFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LogoutDialogFragmentSubcomponent : AndroidInjector<LogoutDialogFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LogoutDialogFragment>
}
