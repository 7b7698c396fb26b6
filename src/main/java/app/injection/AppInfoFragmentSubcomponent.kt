package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment

/**
 * Injects the members of one AppInfoFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface AppInfoFragmentSubcomponent : AndroidInjector<AppInfoFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<AppInfoFragment>
}
