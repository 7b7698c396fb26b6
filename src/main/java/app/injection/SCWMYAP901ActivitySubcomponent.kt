package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMYAP901Activity

/**
 * Injects the members of one SCWMYAP901Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMYAP901ActivitySubcomponent : AndroidInjector<SCWMYAP901Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMYAP901Activity>
}
