package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment

/**
 * Injects the members of one LotoResultFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotoResultFragmentSubcomponent : AndroidInjector<LotoResultFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotoResultFragment>
}
