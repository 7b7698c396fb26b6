package intent

/**
 * Same fields as PasswordFormAction.BtnEnable but a distinct, incompatible type.
 */
sealed class PasswordConfirmAction {
    data class BtnEnable(
        val pwd: String,
        val pwdAgain: String,
        val question: Boolean,
        val answer: String
    ) : PasswordConfirmAction()
}
