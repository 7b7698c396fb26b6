package app.state

import app.mvi.MviResult

/**
 * Result for operations regarding user process API
 */
sealed class ProcessResult : MviResult {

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
