package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.NotificationListFragment

/**
 * Injects the members of one NotificationListFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface NotificationListFragmentSubcomponent : AndroidInjector<NotificationListFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NotificationListFragment>
}
