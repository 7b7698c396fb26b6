/*
 * Sealed Outcome family for an agreement choice, with both nested and top-level cases.
 */
package app.state

import core.Outcome

sealed class AgreeState : Outcome {
    object AgreeNone : AgreeState()
    object AgreeSkipped : AgreeState()
    /**
     * The only case that carries data: the new agree flag.
     */
    data class AgreeChanged(val isAgree: Boolean) : AgreeState() {
        override fun toString(): String = "ChangeAgreeResult(isAgree=$isAgree)"
    }
}
