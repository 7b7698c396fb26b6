package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment

/**
 * Injects the members of one SCWMTAP131UnfulfilledFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMTAP131UnfulfilledFragmentSubcomponent : AndroidInjector<SCWMTAP131UnfulfilledFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMTAP131UnfulfilledFragment>
}
