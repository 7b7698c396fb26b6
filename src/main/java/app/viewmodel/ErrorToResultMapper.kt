/*
 * Wraps any version-check error in an OnboardingFailure for the reducer.
 */
package app.viewmodel

import app.state.OnboardingFailure
import app.state.OnboardingState

internal object ErrorToResultMapper : (Throwable) -> OnboardingState {
    override fun invoke(error: Throwable): OnboardingState = OnboardingFailure(error)
}
