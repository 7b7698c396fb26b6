package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP254Activity

/**
 * Injects the members of one SCWMXAP254Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP254ActivitySubcomponent : AndroidInjector<SCWMXAP254Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP254Activity>
}
