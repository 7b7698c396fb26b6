package api.request

import store.Action

sealed class PasswordFormEvent : Action {
    /**
     * Same fields as BtnEnableEvent.BtnEnable, but this hierarchy has no Disabled case.
     */
    data class BtnEnable(
        val pwd: String,
        val pwdAgain: String,
        val question: Boolean,
        val answer: String
    ) : PasswordFormEvent()
}
