/*
 * Wraps the tutorial-completion flag in a TutorialResult for the reducer.
 */
package app.viewmodel

import app.state.OnboardingState

internal object TutorialMapper : (Boolean) -> OnboardingState {
    override fun invoke(isComplete: Boolean): OnboardingState = OnboardingState.TutorialResult(isComplete)
}
