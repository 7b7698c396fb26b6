package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.ContentInputFragment

/**
 * Injects the members of one ContentInputFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ContentInputFragmentSubcomponent : AndroidInjector<ContentInputFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ContentInputFragment>
}
