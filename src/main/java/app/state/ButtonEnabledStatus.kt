package app.state

sealed class ButtonEnabledStatus : Mvi.変わる {
  /**
   * Data class, so states with the same isEnable compare equal.
   */
  data class BtnEnable(val isEnable: Boolean) : ButtonEnabledStatus()
}
