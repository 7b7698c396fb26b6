/*
 * Password form actions: either value-compared input data or a field-less disabled signal.
 */
package intent

sealed class PasswordFormAction {
    data class PasswordFormInput(
        val pwd: String,
        val pwdAgain: String,
        val question: Boolean,
        val answer: String
    ) : PasswordFormAction()

    object PasswordFormDisabled : PasswordFormAction()
}
