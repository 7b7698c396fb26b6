package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.MemberPrivacyActivity

/**
 * Injects the members of one MemberPrivacyActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface MemberPrivacyActivitySubcomponent : AndroidInjector<MemberPrivacyActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<MemberPrivacyActivity>
}
