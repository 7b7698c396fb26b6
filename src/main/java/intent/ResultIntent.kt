/*
 * Sealed result requests: two are singletons, initial and refresh carry ids with a FilterMode,
 * screen moves and shown results carry ids with a last page, and the rest carry a URL or ids
 * alone.
 */
package intent

import app.lottery.model.FilterMode
import app.lottery.model.LotteryIds

sealed class ResultIntent {
    object ClearIntent : ResultIntent()
    object DismissIntent : ResultIntent()

    data class RefreshIntent(val ids: LotteryIds,val state: FilterMode) : ResultIntent()
    data class InitialIntent(val ids: LotteryIds,val state: FilterMode) : ResultIntent()
    /**
     * Unlike ShownResultIntent, it also carries whether the result is shown.
     */
    data class ScreenMoveIntent(val ids: LotteryIds,val lastPage: Int,val isShownResult: Boolean) : ResultIntent()

    data class GetUrlWithOneTimeTokenIntent(val url: String): ResultIntent()
    // すべて確認済みのIntent
    data class AllConfirmedIntent(val ids: LotteryIds): ResultIntent()
    data class ShownResultIntent(val ids: LotteryIds,val lastPage: Int): ResultIntent()
}
