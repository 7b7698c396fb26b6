/*
 * Outcome of fetching the notification list: loading, success carrying the Notifications, or
 * failure carrying the error, with no idle state.
 */
package app.state

import core.Outcome

import jp.calvaza.android.data.Notifications

sealed class NotificationsResult : Outcome {
  object Loading : NotificationsResult()
  data class CallApiSuccess(val usersGetNotificationList: Notifications) : NotificationsResult()
  data class CallApiFailure(val error: Throwable) : NotificationsResult()
}
