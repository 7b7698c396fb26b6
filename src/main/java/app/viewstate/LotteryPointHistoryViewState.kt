/*
 * Holds the point history screen's state as an immutable ViewState, including whether a next page
 * exists, the loaded history and any error.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.PointsHistory
import jp.calvaza.android.utils.MviError

data class LotteryPointHistoryViewState(
    val isInitialized: Boolean,
    val isLoading: Boolean,
    val isNextPage: Boolean,
    val pointHistory: PointsHistory?,
    val error: MviError?
) : ViewState {
    companion object {
        /**
         * Starting value has no history and no next page, with every flag false.
         */
        fun empty() = LotteryPointHistoryViewState(
            isInitialized = false,
            isLoading = false,
            isNextPage = false,
            pointHistory = null,
            error = null
        )
    }
}
