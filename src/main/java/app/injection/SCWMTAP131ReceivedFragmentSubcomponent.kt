package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment

/**
 * Injects the members of one SCWMTAP131ReceivedFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMTAP131ReceivedFragmentSubcomponent : AndroidInjector<SCWMTAP131ReceivedFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMTAP131ReceivedFragment>
}
