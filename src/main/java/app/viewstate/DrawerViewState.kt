/*
 * Immutable drawer ViewState holding a load flag, optional users, a browser URL with its ready
 * flag, and an error.
 */
package app.viewstate

import jp.calvaza.android.data.Users
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class DrawerViewState(
    val isLoadCompleted: Boolean,
    val users: Users?,
    val isReadyToBrowser: Boolean,
    val toBrowserUrl: String?,
    val error: MviError?,
) : ViewState {
    companion object {
        /**
         * Initial state: both flags false and every nullable field null.
         */
        fun empty(): DrawerViewState = DrawerViewState(false, null, false, null, null)
    }
}
