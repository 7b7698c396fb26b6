package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.WebModalActivity

/**
 * Injects the members of one WebModalActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface WebModalActivitySubcomponent : AndroidInjector<WebModalActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<WebModalActivity>
}
