package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MyNumberInputFragment

/**
 * Injects the members of one MyNumberInputFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberInputFragmentSubcomponent : AndroidInjector<MyNumberInputFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberInputFragment>
}
