package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment

/**
 * Injects the members of one WinListDetailFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface WinListDetailFragmentSubcomponent : AndroidInjector<WinListDetailFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<WinListDetailFragment>
}
