package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.WebViewFragment

/**
 * Injects the members of one WebViewFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface WebViewFragmentSubcomponent : AndroidInjector<WebViewFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<WebViewFragment>
}
