package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment

/**
 * Injects the members of one WonLotteryListFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface WonLotteryListFragmentSubcomponent : AndroidInjector<WonLotteryListFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<WonLotteryListFragment>
}
