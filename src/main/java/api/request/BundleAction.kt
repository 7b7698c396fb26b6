/*
 * Sealed set of store actions for lottery bundles: paging requests, confirming or summing a bundle
 * list, and one-time token, refresh, reset and close signals. Being sealed, a when over
 * BundleAction can be exhaustive.
 */
package api.request

import jp.calvaza.android.data.LotteryBundle
import store.Action

sealed class BundleAction : Action {

    /**
     * 一次性トークンAPI.
     */
    data class CallApiOneTimeTokens(val url: String) : BundleAction()

    /**
     * page, perPage and state are passed on as given, with no range checked here.
     */
    data class GetLotteryBundles(
        val page: Long,
        val perPage: Long,
        val state: String,
    ) : BundleAction()

    data class PostLotteryBundlesConfirm(
        val lotteryBundles: List<LotteryBundle>,
    ) : BundleAction()

    object Refresh : BundleAction()

    data class CloseCollectiveConfirmation(val isInFolder: Boolean) : BundleAction()

    object Reset : BundleAction()

    data class AggregateWinningPrice(val lotteryBundles: List<LotteryBundle>) : BundleAction()
}
