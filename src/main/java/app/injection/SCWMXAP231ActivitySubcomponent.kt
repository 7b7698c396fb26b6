package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP231Activity

/**
 * Injects the members of one SCWMXAP231Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP231ActivitySubcomponent : AndroidInjector<SCWMXAP231Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP231Activity>
}
