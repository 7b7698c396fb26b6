package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment

/**
 * Injects the members of one LotteryPointHistoryFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryPointHistoryFragmentSubcomponent : AndroidInjector<LotteryPointHistoryFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryPointHistoryFragment>
}
