/*
 * Pairs a notification type string with its list of NotificationTarget entries.
 */
package jp.calvaza.android.data

data class Settings(
    val notificationType: String,
    val notificationTargets: List<NotificationTarget>
) {
}
