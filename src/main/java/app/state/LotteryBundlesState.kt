/*
 * States for loading, saving and showing lottery bundle details: loading, an API failure, one
 * failure and one idle marker per saved setting, an empty result, a one-time-token URL, and four
 * detail successes. The nested factory implements UrlResolver, so generic resolving code can emit
 * these states without naming the concrete classes.
 */
package app.state

import core.Outcome
import app.viewmodel.UrlResolver
import jp.calvaza.android.data.LotteryBundlesDetail

sealed class LotteryBundlesState: Outcome {
	object LotteryBundlesLoadingState : LotteryBundlesState()
	/**
	 * Its error is public, unlike the save failures below, so observers can read the cause; the
	 * factory's fromError builds this one.
	 */
	data class CallApiFailure(val error: Throwable): LotteryBundlesState()
	data class SaveAddFolderFailure(private val error: Throwable): LotteryBundlesState()
	data class SaveCheckedLastPageFailure(private val error: Throwable): LotteryBundlesState()
	data class SaveIsCompletedTutorialDetailFailure(private val error: Throwable): LotteryBundlesState()
	data class SaveShownResultFailure(private val error: Throwable): LotteryBundlesState()
	object LotteryBundlesEmptyState: LotteryBundlesState()
	/**
	 * Singleton objects, so an is-check or == matches every emission of the same idle state.
	 */
	object SaveAddFolderIdleState: LotteryBundlesState()
	object SaveCheckedLastPageIdleState: LotteryBundlesState()
	object SaveShownResultIdleState: LotteryBundlesState()
	object SaveTutorialIdleState: LotteryBundlesState()
	data class CallApiSuccessOneTimeTokens(val url: String): LotteryBundlesState()
	/**
	 * Cooperative and plain variants carry identical fields, so the detail, last page and both
	 * flags arrive together in one value.
	 */
	data class GetLotteryBundlesCooperativeDetailSuccess(val lotteryBundlesDetail: LotteryBundlesDetail, val lastPage: Int, val isShownResult: Boolean, val isCompletedTutorial: Boolean): LotteryBundlesState()
	data class GetLotteryBundlesDetailSuccess(val lotteryBundlesDetail: LotteryBundlesDetail, val lastPage: Int, val isShownResult: Boolean, val isCompletedTutorial: Boolean): LotteryBundlesState()
	/**
	 * Won variants carry only the detail, with no page or flags.
	 */
	data class GetLotteryWonBundlesCooperativeDetailSuccess(val lotteryBundlesDetail: LotteryBundlesDetail): LotteryBundlesState()
	data class GetLotteryWonBundlesDetailSuccess(val lotteryBundlesDetail: LotteryBundlesDetail): LotteryBundlesState()

	// Maps loading, error and one-time token URL results to states
	object LotteryBundlesFactory: UrlResolver<LotteryBundlesState> {
		// Overrides narrow the return type to the concrete subtype, which Kotlin allows for
		// overriding functions.
		override fun loading(): LotteryBundlesLoadingState {
			return LotteryBundlesLoadingState
		}
		
		override fun fromError(error: Throwable): CallApiFailure {
			return CallApiFailure(error)
		}
		
		// Wraps the URL unchanged; resolve(u) yields CallApiSuccessOneTimeTokens(u).
		override fun resolve(url: String): CallApiSuccessOneTimeTokens {
			return CallApiSuccessOneTimeTokens(url)
		}
	}
}
