package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment

/**
 * Injects the members of one NotificationSettingsFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NotificationSettingsFragmentSubcomponent : AndroidInjector<NotificationSettingsFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NotificationSettingsFragment>
}
