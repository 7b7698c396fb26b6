package api.request

import store.Action

/**
 * Only CallApiOneTimeTokens carries data; the other two are singleton objects.
 */
sealed class OneTimeTokensRequest : Action {

    data class CallApiOneTimeTokens(val url: String) : OneTimeTokensRequest()
    object OneTimeTokensEmpty : OneTimeTokensRequest()
    object OneTimeTokensDefault : OneTimeTokensRequest()

}
