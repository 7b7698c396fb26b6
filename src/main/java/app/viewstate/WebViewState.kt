/*
 * Immutable web screen ViewState holding a loading flag, three optional URLs for the initial
 * modal, modal and browser targets, an error and a notification unread state.
 */
package app.viewstate

import jp.calvaza.android.data.NotificationUnreadState
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class WebViewState(
    val isLoading: Boolean,
    val initModalUrl: String?,
    val toModalUrl: String?,
    val toBrowserUrl: String?,
    val error: MviError?,
    val usersGetNotificationUnreadState: NotificationUnreadState?,
) : ViewState {
    companion object {
        /**
         * Initial state: loading is false and every nullable field is null.
         */
        fun empty(): WebViewState = WebViewState(false, null, null, null, null, null)
    }
}
