/*
 * A singleton OnboardingState with no data, so every use is the same instance.
 */
package app.state

object Dismissed : OnboardingState() {
}
