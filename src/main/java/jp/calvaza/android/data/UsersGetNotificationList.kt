/*
 * Immutable record of one notification entry, with every field, flags included, held as a String.
 */
package jp.calvaza.android.data

data class UsersGetNotificationList (
    val time: String,
    val mission_button_flag: String,
    val mission_button_target_tab: String,
    val title: String,
    val content: String
)
