package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MyNumberResultFragment

/**
 * Injects the members of one MyNumberResultFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberResultFragmentSubcomponent : AndroidInjector<MyNumberResultFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberResultFragment>
}
