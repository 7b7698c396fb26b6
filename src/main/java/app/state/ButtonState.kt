/*
 * Button outcome that is either Idle or carries an enabled flag.
 */
package app.state

import core.Outcome

sealed class ButtonState : Outcome {
  object Idle : ButtonState()
  data class BtnEnable(val isEnable: Boolean) : ButtonState()
}
