package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryNumbersFragment

/**
 * Injects the members of one LotteryNumbersFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryNumbersFragmentSubcomponent : AndroidInjector<LotteryNumbersFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryNumbersFragment>
}
