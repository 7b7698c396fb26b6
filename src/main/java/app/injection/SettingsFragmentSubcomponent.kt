package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SettingsFragment

/**
 * Injects the members of one SettingsFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SettingsFragmentSubcomponent : AndroidInjector<SettingsFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SettingsFragment>
}
