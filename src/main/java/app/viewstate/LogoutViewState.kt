/*
 * Describes the logout screen's state as an immutable ViewState, with empty() giving the starting
 * value before anything has happened.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.utils.MviError

data class LogoutViewState(
    val isInitialized: Boolean,
    val isLogout: Boolean,
    val error: MviError?
) : ViewState {
    companion object {
        fun empty() = LogoutViewState(
            isInitialized = false,
            isLogout = false,
            error = null
        )
    }
}
