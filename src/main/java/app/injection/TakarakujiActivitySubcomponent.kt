package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity

/**
 * Injects the members of one TakarakujiActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface TakarakujiActivitySubcomponent : AndroidInjector<TakarakujiActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<TakarakujiActivity>
}
