package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryResultFragment

/**
 * Injects the members of one LotteryResultFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryResultFragmentSubcomponent : AndroidInjector<LotteryResultFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryResultFragment>
}
