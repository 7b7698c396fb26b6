/*
 * Mutable String code and value pair, the same shape as a Notifications entry.
 */
package jp.calvaza.android.utils

data class Notification(
    var code: String,
    var value: String,
)
