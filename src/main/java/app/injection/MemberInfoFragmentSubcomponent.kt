package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MemberInfoFragment

/**
 * Injects the members of one MemberInfoFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MemberInfoFragmentSubcomponent : AndroidInjector<MemberInfoFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MemberInfoFragment>
}
