package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP243Activity

/**
 * Injects the members of one SCWMXAP243Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP243ActivitySubcomponent : AndroidInjector<SCWMXAP243Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP243Activity>
}
