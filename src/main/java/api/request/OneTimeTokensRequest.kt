package api.request

import store.Action

/**
 * Only OneTimeTokens carries data; the other two are singleton objects.
 */
sealed class OneTimeTokensRequest : Action {

    data class OneTimeTokens(val url: String) : OneTimeTokensRequest()
    object OneTimeTokensEmpty : OneTimeTokensRequest()
    object OneTimeTokensDefault : OneTimeTokensRequest()

}
