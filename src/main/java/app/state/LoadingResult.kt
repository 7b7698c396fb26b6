/*
 * Three data-free outcomes for a loading lifecycle: pending, ready and closed.
 */
package app.state

import core.Outcome

sealed class LoadingResult : Outcome {

  object Pending : LoadingResult()

  object Ready : LoadingResult()

  object Closed : LoadingResult()
}
