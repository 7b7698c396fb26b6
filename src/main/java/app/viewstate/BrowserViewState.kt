/*
 * Immutable state holding a loading flag, an optional MviError and an optional browser URL;
 * defaultState gives the idle starting value, with both nullable fields null.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.utils.MviError

public data class BrowserViewState(
    val isLoading: Boolean,
    val error: MviError?,
    val toBrowserUrl: String?) : ViewState {

    override fun toString(): String {
        return "SCWMXAP271ViewState(isLoading=$isLoading, error=$error, toBrowserUrl=$toBrowserUrl)"
    }

    companion object {
        fun defaultState() = BrowserViewState(
            isLoading = false,
            error = null,
            toBrowserUrl = null,
        )
    }
}
