package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.UrlExpiredFragment

/**
 * Injects the members of one UrlExpiredFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface UrlExpiredFragmentSubcomponent : AndroidInjector<UrlExpiredFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<UrlExpiredFragment>
}
