/*
 * Immutable state with an optional error and an isInit flag; empty() starts with no error and
 * isInit true.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.utils.MviError

data class SCWMXAP221ViewState(
    val error: MviError?,
    val isInit: Boolean
): ViewState {
    companion object {
        fun empty() = SCWMXAP221ViewState(
            null, true
        )
    }
}
