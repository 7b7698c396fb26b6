package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MyNumberTermsFragment

/**
 * Injects the members of one MyNumberTermsFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberTermsFragmentSubcomponent : AndroidInjector<MyNumberTermsFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberTermsFragment>
}
