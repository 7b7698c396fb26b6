package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MemberPasswordFragment

/**
 * Injects the members of one MemberPasswordFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MemberPasswordFragmentSubcomponent : AndroidInjector<MemberPasswordFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MemberPasswordFragment>
}
