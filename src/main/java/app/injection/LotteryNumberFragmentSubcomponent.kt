package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment

/**
 * Injects the members of one LotteryNumberFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryNumberFragmentSubcomponent : AndroidInjector<LotteryNumberFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryNumberFragment>
}
