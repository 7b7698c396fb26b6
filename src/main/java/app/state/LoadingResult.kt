package app.state

sealed class LoadingResult : Mvi.変わる {

  /**
   * Cases carry no data, so each is one shared instance.
   */
  object Pending : LoadingResult()

  object Ready : LoadingResult()

  object Closed : LoadingResult()
}
