/*
 * Holds one token string, and two instances are equal when their strings match.
 */
package jp.calvaza.android.data

data class OneTimeToken(
    val oneTimeToken: String
) {
}
