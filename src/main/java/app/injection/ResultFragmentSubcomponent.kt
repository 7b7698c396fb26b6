package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.ResultFragment

/**
 * Injects the members of one ResultFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ResultFragmentSubcomponent : AndroidInjector<ResultFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ResultFragment>
}
