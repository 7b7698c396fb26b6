/*
 * An onboarding state that wraps the error that caused it.
 */
package app.state

data class OnboardingFailure(val error: Throwable) : OnboardingState() {
    /**
     * This replaces the data-class default, which would print OnboardingFailure(error=...).
     */
    override fun toString(): String = "Failure(error=$error)"
}
