/*
 * Wraps a single unreadState string; data class equality and copy cover just it.
 */
package jp.calvaza.android.data

data class MissionUnreadState(
    val unreadState: String,
)
