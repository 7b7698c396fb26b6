package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP251Activity

/**
 * Injects the members of one SCWMXAP251Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP251ActivitySubcomponent : AndroidInjector<SCWMXAP251Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP251Activity>
}
