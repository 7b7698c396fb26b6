/*
 * Carries the lottery detail screen's loading and update flags, loaded detail, tutorial and
 * confirmation flags, error and a URL to open in a browser as one immutable ViewState.
 */
package app.viewstate

import mvi.ViewState
import app.lottery.model.LotteryBundlesDetailModel
import jp.calvaza.android.utils.MviError

/**
 * 宝くじ詳細のVS.
 */
data class LotteryDetailViewState(
    val isLoading: Boolean,
    val isUpdated: Boolean,
    val error: MviError?,
    val detail: LotteryBundlesDetailModel?,
    val isCompletedTutorial: Boolean,
    val isCompletedTutorialFolder: Boolean,
    val isConfirmedSuccess: Boolean,
    val toBrowserUrl: String?
) : ViewState {
    companion object {
        /**
         * Starting state: every flag is false and every nullable field is null, so no detail,
         * error or URL is present yet.
         */
        fun empty() = LotteryDetailViewState(
            isLoading = false,
            isUpdated = false,
            error = null,
            detail = null,
            isCompletedTutorial = false,
            isCompletedTutorialFolder = false,
            isConfirmedSuccess = false,
            toBrowserUrl = null
        )
    }
}
