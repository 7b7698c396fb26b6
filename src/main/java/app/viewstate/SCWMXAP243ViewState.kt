/*
 * Immutable state with a single isContentShow flag, which empty() starts as true.
 */
package app.viewstate

import mvi.ViewState

data class SCWMXAP243ViewState(
    val isContentShow: Boolean
): ViewState {
    companion object {
        fun empty(): SCWMXAP243ViewState {
            return SCWMXAP243ViewState(
                true
            )
        }
    }
}
