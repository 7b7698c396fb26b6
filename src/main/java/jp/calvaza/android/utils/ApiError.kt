/*
 * Holds an API error's message id and text; either may be null.
 */
package jp.calvaza.android.utils

data class ApiError(
        val messageId: String?,
        val message: String?
)
