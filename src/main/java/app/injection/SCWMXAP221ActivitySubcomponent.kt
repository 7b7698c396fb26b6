package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP221Activity

/**
 * Injects the members of one SCWMXAP221Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP221ActivitySubcomponent : AndroidInjector<SCWMXAP221Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP221Activity>
}
