/*
 * Immutable ViewState that carries only whether a button is enabled.
 */
package app.viewstate

import mvi.ViewState

public data class ButtonViewState2(
    val isBtnEnable: Boolean,
) : ViewState {



    override fun toString(): String {
        return "SCWMXAP253ViewState(isBtnEnable=$isBtnEnable)"
    }

    companion object {
        /**
         * Starts enabled, while PasswordViewState2 starts with its button disabled.
         */
        fun defaultState() = ButtonViewState2(
            isBtnEnable = true,
        )
    }
}
