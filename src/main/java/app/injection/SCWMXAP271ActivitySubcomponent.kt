package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP271Activity

/**
 * Injects the members of one SCWMXAP271Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP271ActivitySubcomponent : AndroidInjector<SCWMXAP271Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP271Activity>
}
