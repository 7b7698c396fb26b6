/*
 * Wraps the stored agreement answer in an AgreementResult for the reducer.
 */
package app.viewmodel

import app.state.OnboardingState

internal object AgreementMapper : (Boolean) -> OnboardingState {
    override fun invoke(isAgreed: Boolean): OnboardingState = OnboardingState.AgreementResult(isAgreed)
}
