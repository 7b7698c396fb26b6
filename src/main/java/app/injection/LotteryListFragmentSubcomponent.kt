package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryListFragment

/**
 * Injects the members of one LotteryListFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryListFragmentSubcomponent : AndroidInjector<LotteryListFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryListFragment>
}
