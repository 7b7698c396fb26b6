package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.ScheduleFragment

/**
 * Injects the members of one ScheduleFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ScheduleFragmentSubcomponent : AndroidInjector<ScheduleFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ScheduleFragment>
}
