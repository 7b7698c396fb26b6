/*
 * Sealed set of Action messages, each a data class holding one string, either an Android ID or a
 * URL.
 */
package api.request

import store.Action

sealed class AccountStateRequest : Action {

    data class CallApiGetNotificationUnreadState(val androidId: String) : AccountStateRequest()
    data class CallApiOneTimeTokensForBrowser(val url: String) : AccountStateRequest()
    data class CallApiOneTimeTokensForInit(val url: String) : AccountStateRequest()
    data class CallApiOneTimeTokensForModal(val url: String) : AccountStateRequest()

}
