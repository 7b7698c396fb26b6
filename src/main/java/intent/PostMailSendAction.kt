/*
 * One sealed action pairing a mail address with an Android identifier.
 */
package intent

sealed class PostMailSendAction {
    data class MailSendParams(
        val mailAddress: String,
        val androidId: String
    ) : PostMailSendAction()
}
