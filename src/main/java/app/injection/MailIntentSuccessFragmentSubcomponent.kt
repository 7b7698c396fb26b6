package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment

/**
 * Injects the members of one MailIntentSuccessFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MailIntentSuccessFragmentSubcomponent : AndroidInjector<MailIntentSuccessFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MailIntentSuccessFragment>
}
