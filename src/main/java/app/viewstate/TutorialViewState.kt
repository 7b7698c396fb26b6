/*
 * Immutable tutorial ViewState with initialised and complete flags and an optional error.
 */
package app.viewstate

import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class TutorialViewState(
    val isInitialized: Boolean,
    val isComplete: Boolean,
    val error: MviError?,
) : ViewState {
    companion object {
        /**
         * Both flags start false and no error is set.
         */
        fun empty(): TutorialViewState = TutorialViewState(false, false, null)
    }
}
