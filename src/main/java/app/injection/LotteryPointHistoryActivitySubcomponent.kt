package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity

/**
 * Injects the members of one LotteryPointHistoryActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LotteryPointHistoryActivitySubcomponent : AndroidInjector<LotteryPointHistoryActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LotteryPointHistoryActivity>
}
