/*
 * Immutable footer ViewState with init and loading flags, a badge count, an error and a mission
 * unread state.
 */
package app.viewstate

import jp.calvaza.android.data.MissionUnreadState
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class FooterViewState(
    val isInitialized: Boolean,
    val isLoading: Boolean,
    val badgeCount: Int,
    val error: MviError?,
    val getMissionUnreadState: MissionUnreadState?,
) : ViewState {
    companion object {
        /**
         * Initial state: not initialised, not loading, badge count zero, and both nullable fields
         * null.
         */
        fun empty(): FooterViewState = FooterViewState(false, false, 0, null, null)
    }
}
