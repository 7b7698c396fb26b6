/*
 * Wraps a CustomerInfoFragment, held as the receiver, as a one-argument function over
 * SCWMXAP242ViewState; invoking it forwards the state to the fragment's render method.
 */
package jp.calvaza.android.presentation.view.fragment

import app.viewstate.SCWMXAP242ViewState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderStateFunctionReference(receiver: CustomerInfoFragment) :
    (SCWMXAP242ViewState) -> Any?, FunctionReferenceImpl(1, receiver, CustomerInfoFragment::class.java, "render", "render(Lapp/viewstate/SCWMXAP242ViewState;)V", 0) {
    override fun invoke(p1: SCWMXAP242ViewState) {
        (receiver as CustomerInfoFragment).render(p1)
    }
}
