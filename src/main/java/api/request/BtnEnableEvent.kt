/*
 * Two Action cases: Enabled holds two password strings, a question flag and an answer, while
 * Disabled is one shared object with no data.
 */
package api.request

import store.Action

sealed class BtnEnableEvent : Action {
    data class Enabled(
        val password: String,
        val passwordAgain: String,
        val question: Boolean,
        val answer: String
    ) : BtnEnableEvent()

    object Disabled : BtnEnableEvent()

}
