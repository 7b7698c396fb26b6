/*
 * Sealed Action with a single case, whose only payload is the androidId string.
 */
package api.request

import store.Action

sealed class NotificationListEvent : Action {
    data class CallApiGetNotificationList(
        val androidId: String,
    ) : NotificationListEvent()
}
