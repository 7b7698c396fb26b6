package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.AgreementFragment

/**
 * Injects the members of one AgreementFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface AgreementFragmentSubcomponent : AndroidInjector<AgreementFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<AgreementFragment>
}
