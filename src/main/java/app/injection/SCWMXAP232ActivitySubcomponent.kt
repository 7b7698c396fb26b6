package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP232Activity

/**
 * Injects the members of one SCWMXAP232Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP232ActivitySubcomponent : AndroidInjector<SCWMXAP232Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP232Activity>
}
