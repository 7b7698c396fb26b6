/*
 * Store actions for lottery result pages: fetching and confirming bundle detail, either singly by
 * id and detailId or cooperatively by groupId, saving page records, requesting a one-time token,
 * and idle or dismiss signals.
 */
package api.request

import jp.calvaza.android.data.database.CheckedCooperativeLastPage
import jp.calvaza.android.data.database.CheckedLastPage
import app.lottery.model.FilterMode
import store.Action

sealed class PageAction : Action {

    object Idle : PageAction()

    /**
     * The cooperative variant takes the same FilterMode but is keyed on groupId alone.
     */
    data class GetLotteryBundlesDetail(
        val id: Long,
        val detailId: Long,
        val state: FilterMode,
    ) : PageAction()

    data class ConfirmLotteryBundles(
        val id: Long,
        val detailId: Long,
    ) : PageAction()

    data class GetLotteryBundlesCooperativeDetail(
        val groupId: Long,
        val state: FilterMode,
    ) : PageAction()

    data class ConfirmLotteryCooperativeBundles(
        val groupId: Long,
    ) : PageAction()

    /**
     * The four save actions form pairs, shown result and checked last page, each in a plain form
     * and a cooperative form that wraps the matching record type.
     */
    data class SaveShownResult(
        val checkedLastPage: CheckedLastPage,
    ) : PageAction()

    data class SaveCheckedLastPage(
        val checkedLastPage: CheckedLastPage,
    ) : PageAction()

    data class SaveCooperativeShownResult(
        val checkedCooperativeLastPage: CheckedCooperativeLastPage,
    ) : PageAction()

    data class SaveCheckedCooperativeLastPage(
        val checkedCooperativeLastPage: CheckedCooperativeLastPage,
    ) : PageAction()

    /**
     * 一次性トークンAPI.
     */
    data class CallApiOneTimeTokens(val url: String) : PageAction()

    object Dismiss : PageAction()
}
