/*
 * Immutable splash ViewState holding a loading flag, the current SplashStep, a badge count, an
 * integer version check result, an error and an express flag.
 */
package app.viewstate

import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class SplashViewState(
    val isLoading: Boolean,
    val progress: SplashStep,
    val badgeCount: Int,
    val versionCheckResult: Int,
    val error: MviError?,
    val expressFlg: Boolean,
) : ViewState {
    companion object {
        /**
         * Starts at SplashStep.CheckedDeviceId, the first declared step, with both numbers zero
         * and both flags false.
         */
        fun empty(): SplashViewState = SplashViewState(false, SplashStep.CheckedDeviceId, 0, 0, null, false)
    }
}
