package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.CoverItemFragment

/**
 * Injects the members of one CoverItemFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface CoverItemFragmentSubcomponent : AndroidInjector<CoverItemFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<CoverItemFragment>
}
