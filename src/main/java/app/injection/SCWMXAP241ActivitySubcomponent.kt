package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP241Activity

/**
 * Injects the members of one SCWMXAP241Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP241ActivitySubcomponent : AndroidInjector<SCWMXAP241Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP241Activity>
}
