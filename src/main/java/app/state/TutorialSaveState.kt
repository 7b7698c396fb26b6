package app.state

sealed class TutorialSaveState : Mvi.変わる {
  object Idle : TutorialSaveState()
  object Completed : TutorialSaveState()
  /**
   * Keeps the thrown error itself, so its type and cause survive.
   */
  data class SaveIsCompletedTutorialFailure(val error: Throwable) : TutorialSaveState()
}
