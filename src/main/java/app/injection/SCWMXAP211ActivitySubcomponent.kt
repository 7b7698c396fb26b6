package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity

/**
 * Injects the members of one SCWMXAP211Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP211ActivitySubcomponent : AndroidInjector<SCWMXAP211Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP211Activity>
}
