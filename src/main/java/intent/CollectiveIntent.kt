/*
 * Sealed set of requests: retry and reset are singletons, and the rest are data classes carrying a
 * tab, a tab with a Long page, a lottery bundle list, a folder flag or a URL. A `when` over this
 * type is exhaustive only while it covers every subtype.
 */
package intent

import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.presentation.view.fragment.LotteryListFragment.LotteryTab

sealed class CollectiveIntent {
    object RetryIntent : CollectiveIntent()
    object ResetIntent : CollectiveIntent()
    data class InitialIntent(val type: LotteryTab) : CollectiveIntent()
    data class RefreshIntent(val type: LotteryTab) : CollectiveIntent()
    data class LoadPageIntent(val type: LotteryTab, val page: Long) : CollectiveIntent()
    // 一括確認を表示するIntent
    data class CollectiveConfirmationIntent(val lotteryBundles: List<LotteryBundle>) : CollectiveIntent()
    data class WinningAggregateIntent(val lotteryBundles: List<LotteryBundle>) : CollectiveIntent()
    // 一括確認を閉じるIntent
    data class CloseCollectiveConfirmationIntent(val isInFolder: Boolean) : CollectiveIntent()
    data class GetUrlWithOneTimeTokenIntent(val url: String): CollectiveIntent()
}
