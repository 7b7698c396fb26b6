package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.LoginActivity

/**
 * Injects the members of one LoginActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LoginActivity>
}
