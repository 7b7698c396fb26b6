package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment2

/**
 * Injects the members of one NotificationSettingsFragment2; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NotificationSettingsFragment2Subcomponent : AndroidInjector<NotificationSettingsFragment2> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NotificationSettingsFragment2>
}
