package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NotLoginFragment

/**
 * Injects the members of one NotLoginFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NotLoginFragmentSubcomponent : AndroidInjector<NotLoginFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NotLoginFragment>
}
