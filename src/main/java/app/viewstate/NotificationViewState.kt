/*
 * Immutable ViewState for loading a notification list, with a loading flag, an optional MviError
 * and the Notifications result.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.Notifications
import jp.calvaza.android.utils.MviError

public data class NotificationViewState(
    val isLoading: Boolean,
    val error: MviError?,
    val usersGetNotificationList: Notifications?
) : ViewState {

    override fun toString(): String {
        return "SCWMYAP901ViewState(isLoading=$isLoading, error=$error, usersGetNotificationList=$usersGetNotificationList)"
    }

    companion object {
        /**
         * Idle start: not loading, no error, and no list, which stays null until a copy supplies
         * one.
         */
        fun defaultState() = NotificationViewState(
            isLoading = false,
            error = null,
            usersGetNotificationList = null
        )
    }
}
