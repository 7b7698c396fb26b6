/*
 * Holds the lottery list screen's state as one immutable ViewState: paging numbers, loaded
 * bundles, collective confirmation data, tutorial guide state, browser navigation and error.
 * Nested types carry the items to confirm together with a serializable snapshot of winning totals.
 * They also carry the folder tutorial flags, from which a pending check is derived.
 */
package app.viewstate

import mvi.ViewState
import app.state.UiState
import java.io.Serializable
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundles
import jp.calvaza.android.utils.MviError

/**
 * 宝くじリストのVS.
 */
data class LotteryListViewState(
    val isInitialized: Boolean,
    val isLoadingLotteryBundles: Boolean,
    val page: Long,
    val totalPages: Long,
    val lotteryBundles: LotteryBundles?,
    val collectiveConfirmation: CollectiveConfirmation?,
    val isFailedCollectiveConfirmation: Boolean,
    val tutorialState: TutorialState?,
    val isReadyToBrowser: Boolean,
    val toBrowserUrl: String?,
    val error: MviError?
) : ViewState {

    /**
     * 一括確認に関する情報.
     */
    data class CollectiveConfirmation(
        val postConfirmItems: List<LotteryBundle>?,
        val aggregateWinningPrice: ResultSnapshot?
    )

    /**
     * 当選結果のスナップショット.
     *
     * @param result 元になる当選結果
     * @property count [UiState.WinningResult.Success.totalWinningPrice] の値
     * @property totalPages [UiState.WinningResult.Success.totalDividendPrice] の値
     * @property page [UiState.WinningResult.Success.maxWinningPrice] の値
     * @property hasNextPage [UiState.WinningResult.Success.isWinningExtreme] の値
     */
    class ResultSnapshot(result: UiState.WinningResult.Success) : Serializable {
        /**
         * The source result is a plain constructor parameter, not a property, so the snapshot
         * keeps only these four values read at construction and never holds the result itself.
         */
        val count: Long = result.totalWinningPrice
        val totalPages: Long = result.totalDividendPrice
        val page: Long = result.maxWinningPrice
        val hasNextPage: Boolean = result.isWinningExtreme
    }

    /**
     * チュートリアル表示ガイドに関する状態モデル.
     *
     * @param isAddedFolder フォルダが登録されているか
     * @param isCompletedTutorialFolder フォルダに関するチュートリアルが完了しているか
     */
    data class TutorialState(
        val isAddedFolder: Boolean,
        val isCompletedTutorialFolder: Boolean
    ) {
        /**
         * フォルダ登録のチュートリアルが保留状態か確認.
         */
        val isTutorialPending: Boolean
            get() = isAddedFolder && !isCompletedTutorialFolder
    }

    companion object {
        /**
         * Starts at page 0 of 0 total pages with no bundles, confirmation, tutorial state, URL or
         * error, and every flag false.
         */
        fun empty() = LotteryListViewState(
            isInitialized = false,
            isLoadingLotteryBundles = false,
            page = 0L,
            totalPages = 0L,
            lotteryBundles = null,
            collectiveConfirmation = null,
            isFailedCollectiveConfirmation = false,
            tutorialState = null,
            isReadyToBrowser = false,
            toBrowserUrl = null,
            error = null
        )
    }
}
