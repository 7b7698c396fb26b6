package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.PointFragment

/**
 * Injects the members of one PointFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface PointFragmentSubcomponent : AndroidInjector<PointFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<PointFragment>
}
