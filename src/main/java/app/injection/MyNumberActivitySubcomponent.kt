package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.MyNumberActivity

/**
 * Injects the members of one MyNumberActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberActivitySubcomponent : AndroidInjector<MyNumberActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberActivity>
}
