package app.state

sealed class ButtonEnabledMode : Mvi.変わる {
  /**
   * Data class, so states with the same isEnable compare equal.
   */
  data class BtnEnable(val isEnable: Boolean) : ButtonEnabledMode()
}
