package api.request

import store.Action

sealed class PasswordFormEvent : Action {
    /**
     * Same fields as BtnEnableEvent.Enabled, but this hierarchy has no Disabled case.
     */
    data class Submitted(
        val password: String,
        val passwordAgain: String,
        val question: Boolean,
        val answer: String
    ) : PasswordFormEvent()
}
