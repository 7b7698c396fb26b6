package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import app.fragment.LicenseFragment

/**
 * Injects the members of one LicenseFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface LicenseFragmentSubcomponent : AndroidInjector<LicenseFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<LicenseFragment>
}
