package api.request

import store.Action

sealed class BtnEnableEvent : Action {
    /**
     * question is the only Boolean input; the others are raw text.
     */
    data class BtnEnable(
        val pwd: String,
        val pwdAgain: String,
        val question: Boolean,
        val answer: String
    ) : BtnEnableEvent()

    /**
     * Disabled has no fields, so one shared instance covers every use.
     */
    object Disabled : BtnEnableEvent()

}
