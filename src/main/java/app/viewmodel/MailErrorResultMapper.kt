/*
 * Wraps any send-mail error in ProcessResult.CallApiFailure so the state stream keeps running.
 */
package app.viewmodel

import app.state.ProcessResult

internal object MailErrorResultMapper : (Throwable) -> ProcessResult {
    override fun invoke(error: Throwable): ProcessResult {
        return ProcessResult.CallApiFailure(error = error)
    }
}
