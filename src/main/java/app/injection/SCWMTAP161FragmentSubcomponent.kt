package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment

/**
 * Injects the members of one SCWMTAP161Fragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMTAP161FragmentSubcomponent : AndroidInjector<SCWMTAP161Fragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMTAP161Fragment>
}
