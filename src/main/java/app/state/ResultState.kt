/*
 * Inside this class, the nested Outcome shadows the imported core.Outcome; Success carries a
 * count.
 */
package app.state

import core.Outcome

sealed class ResultState : Outcome {
  sealed class Outcome : ResultState() {
    object Idle : Outcome()
    data class Success(val count: Int) : Outcome()
    data class Failure(val error: Throwable) : Outcome()
  }
}
