/*
 * Wraps a list of UsersGetNotificationList entries in one immutable data class.
 */
package jp.calvaza.android.data

data class Notifications(
    val notifications: List<UsersGetNotificationList>
) {
}
