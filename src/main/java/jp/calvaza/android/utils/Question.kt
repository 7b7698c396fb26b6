/*
 * Mutable Int code and text pair, the same shape as a Questions entry.
 */
package jp.calvaza.android.utils

data class Question(
    var code: Int,
    var value: String,
)
