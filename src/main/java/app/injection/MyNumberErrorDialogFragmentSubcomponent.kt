package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.MyNumberErrorDialogFragment

/**
 * Injects the members of one MyNumberErrorDialogFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MyNumberErrorDialogFragmentSubcomponent : AndroidInjector<MyNumberErrorDialogFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MyNumberErrorDialogFragment>
}
