package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment

/**
 * Injects the members of one PointHistoryFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface PointHistoryFragmentSubcomponent : AndroidInjector<PointHistoryFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<PointHistoryFragment>
}
