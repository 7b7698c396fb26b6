/*
 * Generic call outcomes: idle, empty, or a failure keeping its error private.
 */
package app.state

import core.Outcome

sealed class CallApiState: Outcome {
	object IdleState: CallApiState()
	object EmptyState: CallApiState()
	data class CallApiFailure(private val error: Throwable): CallApiState()
}
