package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP253Activity

/**
 * Injects the members of one SCWMXAP253Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP253ActivitySubcomponent : AndroidInjector<SCWMXAP253Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP253Activity>
}
