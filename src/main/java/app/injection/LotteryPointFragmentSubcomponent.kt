package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment

/**
 * Injects the members of one LotteryPointFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryPointFragmentSubcomponent : AndroidInjector<LotteryPointFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryPointFragment>
}
