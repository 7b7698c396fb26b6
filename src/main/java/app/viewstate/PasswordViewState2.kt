/*
 * Immutable ViewState with three flags: whether each of two password fields is shown and whether
 * the button is enabled.
 */
package app.viewstate

import mvi.ViewState

public data class PasswordViewState2(
    val isPwdShow: Boolean,
    val isPwdAgainShow: Boolean,
    val isBtnEnable: Boolean,
) : ViewState {



    override fun toString(): String {
        return "SCWMXAP252ViewState(isPwdShow=$isPwdShow, isPwdAgainShow=$isPwdAgainShow, isBtnEnable=$isBtnEnable)"
    }

    companion object {
        /**
         * Both fields start hidden and the button starts disabled.
         */
        fun defaultState() = PasswordViewState2(
            isPwdShow = false,
            isPwdAgainShow = false,
            isBtnEnable = false,
        )
    }
}
