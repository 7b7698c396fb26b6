package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.SettingsActivity

/**
 * Injects the members of one SettingsActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SettingsActivitySubcomponent : AndroidInjector<SettingsActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SettingsActivity>
}
