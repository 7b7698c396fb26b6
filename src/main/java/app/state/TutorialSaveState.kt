/*
 * Outcome of saving the tutorial-completed flag: idle, completed, or failed with the error.
 */
package app.state

import core.Outcome

sealed class TutorialSaveState : Outcome {
  object Idle : TutorialSaveState()
  object Completed : TutorialSaveState()
  data class SaveIsCompletedTutorialFailure(val error: Throwable) : TutorialSaveState()
}
