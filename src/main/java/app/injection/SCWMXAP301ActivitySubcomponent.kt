package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMXAP301Activity

/**
 * Injects the members of one SCWMXAP301Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP301ActivitySubcomponent : AndroidInjector<SCWMXAP301Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP301Activity>
}
