package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import app.fragment.OpenSourceLicenseFragment

/**
 * Injects the members of one OpenSourceLicenseFragment; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface OpenSourceLicenseFragmentSubcomponent : AndroidInjector<OpenSourceLicenseFragment> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<OpenSourceLicenseFragment>
}
