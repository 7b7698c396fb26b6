/*
 * A single store action carrying an email address and an Android ID.
 */
package api.request

import store.Action

sealed class MailAction : Action {
    data class CallApiSendMail(
        val mailAddress: String,
        val androidId: String
    ) : MailAction()
}
