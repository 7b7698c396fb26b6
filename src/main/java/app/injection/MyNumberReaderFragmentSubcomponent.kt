package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MyNumberReaderFragment

/**
 * Injects the members of one MyNumberReaderFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberReaderFragmentSubcomponent : AndroidInjector<MyNumberReaderFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberReaderFragment>
}
