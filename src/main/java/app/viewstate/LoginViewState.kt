/*
 * Immutable login ViewState with two password show flags, loading and login flags, and an optional
 * error.
 */
package app.viewstate

import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class LoginViewState(
    val isPwdShow: Boolean,
    val isPwdAgainShow: Boolean,
    val isLoading: Boolean,
    val isLogin: Boolean,
    val error: MviError?,
) : ViewState {
    companion object {
        /**
         * All four flags start false and no error is set.
         */
        fun empty(): LoginViewState = LoginViewState(false, false, false, false, null)
    }
}
