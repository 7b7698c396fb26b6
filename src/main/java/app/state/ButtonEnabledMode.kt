/*
 * Outcome whose only subtype holds a button's enabled flag.
 */
package app.state

import core.Outcome

sealed class ButtonEnabledMode : Outcome {
  data class BtnEnable(val isEnable: Boolean) : ButtonEnabledMode()
}
