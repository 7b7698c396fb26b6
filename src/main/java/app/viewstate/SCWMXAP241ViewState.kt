/*
 * Immutable state made of three booleans, all of which empty() sets to false.
 */
package app.viewstate

import mvi.ViewState

data class SCWMXAP241ViewState(
    val isPwdShow: Boolean,
    val isPwdAgainShow: Boolean,
    val isBtnEnable: Boolean
): ViewState {
    companion object {
        fun empty(): SCWMXAP241ViewState {
            // Positional order follows the constructor: isPwdShow, then isPwdAgainShow, then
            // isBtnEnable.
            return SCWMXAP241ViewState(
                false,
                false,
                false
            )
        }
    }
}
