/*
 * Sealed Outcome for token handling: three payload-free singleton cases, plus success with Tokens
 * or failure with a Throwable.
 */
package app.state

import jp.calvaza.android.data.Tokens
import core.Outcome

sealed class TokenState : Outcome {
    object TokenMissing : TokenState()
    object TokenExpired : TokenState()

    data class CallApiSuccess(val tokens: Tokens) : TokenState()

    object TokenUnauthorized : TokenState()

    data class CallApiFailure(val error: Throwable) : TokenState()
}
