package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment

/**
 * Injects the members of one MissionTabFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MissionTabFragmentSubcomponent : AndroidInjector<MissionTabFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MissionTabFragment>
}
