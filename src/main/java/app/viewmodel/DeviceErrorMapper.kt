/*
 * Turns a device-registration error into a Failure step, so the stream continues instead of
 * erroring.
 */
package app.viewmodel

import app.state.OnboardingState

internal object DeviceErrorMapper : (Throwable) -> OnboardingState.OnboardingStep {
    override fun invoke(error: Throwable): OnboardingState.OnboardingStep =
        OnboardingState.OnboardingStep.Failure(error)
}
