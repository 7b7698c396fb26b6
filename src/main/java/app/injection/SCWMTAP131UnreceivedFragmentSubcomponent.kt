package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment

/**
 * Injects the members of one SCWMTAP131UnreceivedFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMTAP131UnreceivedFragmentSubcomponent : AndroidInjector<SCWMTAP131UnreceivedFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMTAP131UnreceivedFragment>
}
