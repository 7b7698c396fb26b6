package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import app.fragment.NotLoggedInFragment

/**
 * Injects the members of one NotLoggedInFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NotLoggedInFragmentSubcomponent : AndroidInjector<NotLoggedInFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NotLoggedInFragment>
}
