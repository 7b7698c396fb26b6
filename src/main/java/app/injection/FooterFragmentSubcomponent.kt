package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.FooterFragment

/**
 * Injects the members of one FooterFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface FooterFragmentSubcomponent : AndroidInjector<FooterFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<FooterFragment>
}
