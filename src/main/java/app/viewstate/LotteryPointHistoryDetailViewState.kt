/*
 * Holds the point history detail screen's state: initialization and loading flags, the loaded list
 * of point details and any error.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.PointDetail
import jp.calvaza.android.utils.MviError

data class LotteryPointHistoryDetailViewState(
    val isInitialized: Boolean,
    val isLoading: Boolean,
    val pointDetails: List<PointDetail>?,
    val error: MviError?
) : ViewState {
    companion object {
        /**
         * Starting value: nothing is loaded, and the list is null rather than empty.
         */
        fun empty() = LotteryPointHistoryDetailViewState(
            isInitialized = false,
            isLoading = false,
            pointDetails = null,
            error = null
        )
    }
}
