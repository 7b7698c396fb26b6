/*
 * Sealed Action with a single case, whose only payload is a url string.
 */
package api.request

import store.Action

sealed class TokenEvent : Action {
    data class CallApiOneTimeTokens(
        val url: String,
    ) : TokenEvent()
}
