package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP281Activity

/**
 * Injects the members of one SCWMXAP281Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP281ActivitySubcomponent : AndroidInjector<SCWMXAP281Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP281Activity>
}
