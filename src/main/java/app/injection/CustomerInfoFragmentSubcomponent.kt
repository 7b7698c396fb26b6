package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.CustomerInfoFragment

/**
 * Injects the members of one CustomerInfoFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface CustomerInfoFragmentSubcomponent : AndroidInjector<CustomerInfoFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<CustomerInfoFragment>
}
