/*
 * Enumerates the result outcomes None, Success and Failure; their ordinals follow declaration
 * order, 0 to 2.
 */
package app.viewstate

enum class ResultStatus {
    None,
    Success,
    Failure,
}
