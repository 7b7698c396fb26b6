/*
 * Immutable ViewState for an app information screen, holding loading flags, a support identifier
 * and an optional MviError.
 */
package app.viewstate

import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class AppInfoViewState(
    val isInitialized: Boolean,
    val isLoading: Boolean,
    val supportId: String,
    val error: MviError?
) : ViewState {
    companion object {
        /**
         * Starts uninitialized and idle, with an empty supportId and no error.
         */
        fun createDefault(): AppInfoViewState {
            return AppInfoViewState(
                isInitialized = false,
                isLoading = false,
                supportId = "",
                error = null
            )
        }
    }
}
