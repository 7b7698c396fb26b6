package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP252Activity

/**
 * Injects the members of one SCWMXAP252Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP252ActivitySubcomponent : AndroidInjector<SCWMXAP252Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP252Activity>
}
