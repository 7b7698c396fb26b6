package app.state

import core.Outcome

/**
 * Result for operations regarding user process API
 */
sealed class ProcessResult : Outcome {

    /**
     * The latest state (idle state)
     */
    object Idle : ProcessResult()

    /**
     * Stopped state
     */
    object Stopped : ProcessResult()

    /**
     * Failure Error
     */
    data class CallApiFailure(val error: Throwable) : ProcessResult()
}
