package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment

/**
 * Injects the members of one ShopSearchFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ShopSearchFragmentSubcomponent : AndroidInjector<ShopSearchFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ShopSearchFragment>
}
