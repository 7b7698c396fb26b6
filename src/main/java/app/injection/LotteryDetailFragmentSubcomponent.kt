package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.LotteryDetailFragment

/**
 * Injects the members of one LotteryDetailFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryDetailFragmentSubcomponent : AndroidInjector<LotteryDetailFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryDetailFragment>
}
