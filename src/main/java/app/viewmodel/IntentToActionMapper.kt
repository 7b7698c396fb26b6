/*
 * Turns a PostMailSendAction intent into a CallApiSendMail action, copying the mail address and
 * androidId unchanged; UsersGuideMailViewModel applies it to each intent.
 */
package app.viewmodel

import api.request.MailAction
import intent.PostMailSendAction

internal object IntentToActionMapper : (PostMailSendAction) -> MailAction.CallApiSendMail {
    override fun invoke(intent: PostMailSendAction): MailAction.CallApiSendMail {
        return when (intent) {
            is PostMailSendAction.MailSendParams -> MailAction.CallApiSendMail(intent.mailAddress, intent.androidId)
        }
    }
}
