package app.state

/**
 * Idle is a payload-free singleton; BtnEnable carries the explicit flag.
 */
sealed class ButtonState : Mvi.変わる {
  object Idle : ButtonState()
  data class BtnEnable(val isEnable: Boolean) : ButtonState()
}
