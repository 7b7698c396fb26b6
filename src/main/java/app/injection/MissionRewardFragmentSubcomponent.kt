package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MissionRewardFragment

/**
 * Injects the members of one MissionRewardFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MissionRewardFragmentSubcomponent : AndroidInjector<MissionRewardFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MissionRewardFragment>
}
