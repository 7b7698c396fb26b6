package app.injection

import dagger.Subcomponent
import dagger.android.AndroidInjector
import jp.calvaza.android.presentation.view.activity.ModalWebViewActivity

/**
 * Injects the members of one ModalWebViewActivity; its factory builds one subcomponent per instance.
 */
@Subcomponent
interface ModalWebViewActivitySubcomponent : AndroidInjector<ModalWebViewActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ModalWebViewActivity>
}
