package intent

/**
 * Same fields as PasswordFormAction.PasswordFormInput but a distinct, incompatible type.
 */
sealed class PasswordConfirmAction {
    data class PasswordConfirmInput(
        val pwd: String,
        val pwdAgain: String,
        val question: Boolean,
        val answer: String
    ) : PasswordConfirmAction()
}
