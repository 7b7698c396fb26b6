package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.AgreementActivity

/**
 * Injects the members of one AgreementActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface AgreementActivitySubcomponent : AndroidInjector<AgreementActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<AgreementActivity>
}
