package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.SCWMYAP901Fragment

/**
 * Injects the members of one SCWMYAP901Fragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface SCWMYAP901FragmentSubcomponent : AndroidInjector<SCWMYAP901Fragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SCWMYAP901Fragment>
}
