/*
 * This is the sealed root for onboarding outcomes: step progress, a flag load, and tutorial and
 * agreement results. Dismissed and OnboardingFailure, declared alongside in this package, are also
 * subtypes.
 */
package app.state

import core.Outcome

sealed class OnboardingState : Outcome {

    /**
     * Steps form their own sealed subset, so a when can match only step progress exhaustively.
     */
    sealed class OnboardingStep : OnboardingState() {
        object Idle : OnboardingStep()
        object Loading : OnboardingStep()
        object Done : OnboardingStep()
        data class Failure(val error: Throwable) : OnboardingStep()
    }

    sealed class ExpressFlagLoad : OnboardingState() {
        data class LoadExpressFlag(val ExpressFlag: Boolean) : ExpressFlagLoad()
    }

    data class TutorialResult(val isComplete: Boolean) : OnboardingState()

    data class AgreementResult(val isAgreed: Boolean) : OnboardingState()

    /**
     * This is a plain nested enum, not an OnboardingState value. value gives each constant an Int
     * code.
     */
    enum class UpdateCheck(val value: Int) {
        ForceUpdate(-1),
        RequestUpdate(1),
        NoUpdate(0)
    }
}
