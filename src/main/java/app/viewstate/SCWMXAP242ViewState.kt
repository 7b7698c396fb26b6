/*
 * Immutable state with a single isBtnEnable flag, which empty() sets to false.
 */
package app.viewstate

import mvi.ViewState

data class SCWMXAP242ViewState(
    val isBtnEnable: Boolean
): ViewState {
    companion object {
        fun empty(): SCWMXAP242ViewState {
            return SCWMXAP242ViewState(
                false
            )
        }
    }
}
