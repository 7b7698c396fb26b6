package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.CustomerInputFragment

/**
 * Injects the members of one CustomerInputFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface CustomerInputFragmentSubcomponent : AndroidInjector<CustomerInputFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<CustomerInputFragment>
}
