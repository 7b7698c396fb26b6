package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.ReceiveActivity

/**
 * Injects the members of one ReceiveActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ReceiveActivitySubcomponent : AndroidInjector<ReceiveActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ReceiveActivity>
}
