/*
 * Data class of two private fields, of which rememberMe may be null.
 */
package jp.calvaza.android.data.request

data class BodyLogout(
    private val deviceId: String,
    private val rememberMe: String?,
)
