/*
 * Holds a type, a name and an isEnabled Boolean; copy can change isEnabled alone.
 */
package jp.calvaza.android.data

data class NotificationTarget(
    val type: String,
    val name: String,
    val isEnabled: Boolean,
)
