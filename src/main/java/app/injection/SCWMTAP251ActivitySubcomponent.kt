package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity

/**
 * Injects the members of one SCWMTAP251Activity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMTAP251ActivitySubcomponent : AndroidInjector<SCWMTAP251Activity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMTAP251Activity>
}
