package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.AppInfoActivity

/**
 * Injects the members of one AppInfoActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface AppInfoActivitySubcomponent : AndroidInjector<AppInfoActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<AppInfoActivity>
}
