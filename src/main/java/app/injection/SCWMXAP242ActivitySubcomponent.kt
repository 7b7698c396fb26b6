package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP242Activity

/**
 * Injects the members of one SCWMXAP242Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP242ActivitySubcomponent : AndroidInjector<SCWMXAP242Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP242Activity>
}
