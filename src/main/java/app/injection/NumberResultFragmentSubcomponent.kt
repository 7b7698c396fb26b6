package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment

/**
 * Injects the members of one NumberResultFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NumberResultFragmentSubcomponent : AndroidInjector<NumberResultFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NumberResultFragment>
}
