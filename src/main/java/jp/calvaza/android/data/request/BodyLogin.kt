/*
 * Data class of four private fields, of which only rememberMe may be null.
 */
package jp.calvaza.android.data.request

data class BodyLogin(
    private val deviceId: String,
    private val email: String,
    private val password: String,
    private val rememberMe: String?,
)
