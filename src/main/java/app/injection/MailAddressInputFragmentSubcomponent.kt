package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MailAddressInputFragment

/**
 * Injects the members of one MailAddressInputFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MailAddressInputFragmentSubcomponent : AndroidInjector<MailAddressInputFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MailAddressInputFragment>
}
