package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity

/**
 * Injects the members of one LotteryPointActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryPointActivitySubcomponent : AndroidInjector<LotteryPointActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryPointActivity>
}
