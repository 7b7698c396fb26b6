package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2

/**
 * Injects the members of one PointHistoryFragment2; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface PointHistoryFragment2Subcomponent : AndroidInjector<PointHistoryFragment2> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<PointHistoryFragment2>
}
