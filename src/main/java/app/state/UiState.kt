/*
 * These are sealed UI outcomes, grouped per operation: winning totals, URL resolution, lottery
 * pages, bundles, submission and tutorial fetch. Each group ends in a Failure carrying a
 * Throwable, so a when over one group stays exhaustive. UrlResult.Factory implements UrlResolver,
 * mapping loading, a resolved url and an error to the matching UrlResult values.
 */
package app.state

import app.viewmodel.UrlResolver
import app.viewstate.LotteryListViewState
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundles
import core.Outcome

sealed class UiState : Outcome {
    sealed class WinningResult : UiState() {
        object Idle : WinningResult()
        data class Success(
            val totalWinningPrice: Long,
            val totalDividendPrice: Long,
            val maxWinningPrice: Long,
            val isWinningExtreme: Boolean,
        ) : WinningResult()

        data class Failure(val error: Throwable) : WinningResult()
    }

    sealed class UrlResult : UiState() {
        object Idle : UrlResult()
        data class Success(val url: String) : UrlResult()
        data class Failure(val error: Throwable) : UrlResult()

        /**
         * A stateless singleton. The overrides narrow their return types to exact subclasses,
         * which Kotlin permits.
         */
        object Factory : UrlResolver<UrlResult> {
            override fun loading(): Idle = Idle
            override fun resolve(url: String): Success = Success(url)
            override fun fromError(error: Throwable): Failure = Failure(error)
        }
    }

    /**
     * Initial belongs to no group, so it matches none of the group-specific branches.
     */
    object Initial : UiState()

    sealed class LotteryResult : UiState() {
        data class Success(val lotteryBundles: LotteryBundles) : LotteryResult()
        /**
         * InFlight records the page being loaded, unlike the other groups' payload-free Idle.
         */
        data class InFlight(val page: Long) : LotteryResult()
        data class Failure(val error: Throwable) : LotteryResult()
    }


    sealed class BundleResult : UiState() {
        object Idle : BundleResult()
        data class Success(val lotteryBundles: List<LotteryBundle>) : BundleResult()
        data class Failure(val error: Throwable) : BundleResult()
    }

    sealed class SubmitResult : UiState() {
        object Idle : SubmitResult()
        object Completed : SubmitResult()
        data class Failure(val error: Throwable) : SubmitResult()
    }

    sealed class FetchResult : UiState() {
        object Idle : FetchResult()
        data class Success(val state: LotteryListViewState.TutorialState) : FetchResult()
        data class Failure(val error: Throwable) : FetchResult()
    }
}
