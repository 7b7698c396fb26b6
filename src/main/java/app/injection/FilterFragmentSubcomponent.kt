package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.FilterFragment

/**
 * Injects the members of one FilterFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface FilterFragmentSubcomponent : AndroidInjector<FilterFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<FilterFragment>
}
