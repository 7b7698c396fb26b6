/*
 * Immutable state with an optional error and an isInit flag; empty() gives no error and isInit
 * true.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.utils.MviError

data class SCWMXAP251ViewState(
    val error: MviError?,
    val isInit: Boolean
): ViewState {
    companion object {
        fun empty() = SCWMXAP251ViewState(
            null,
            true
        )
    }
}
