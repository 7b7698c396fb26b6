package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMXAP221Fragment

/**
 * Injects the members of one SCWMXAP221Fragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMXAP221FragmentSubcomponent : AndroidInjector<SCWMXAP221Fragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMXAP221Fragment>
}
