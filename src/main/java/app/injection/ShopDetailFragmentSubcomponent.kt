package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment

/**
 * Injects the members of one ShopDetailFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ShopDetailFragmentSubcomponent : AndroidInjector<ShopDetailFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ShopDetailFragment>
}
