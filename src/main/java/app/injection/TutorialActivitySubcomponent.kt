package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.TutorialActivity

/**
 * Injects the members of one TutorialActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface TutorialActivitySubcomponent : AndroidInjector<TutorialActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<TutorialActivity>
}
