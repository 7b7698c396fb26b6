/*
 * Holds a single unread state value as a string in an immutable data class.
 */
package jp.calvaza.android.data

data class NotificationUnreadState(
    val unreadState: String
) {
}
