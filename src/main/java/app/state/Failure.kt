/*
 * Settings state that holds the error from a failed operation.
 */
package app.state

data class Failure(
  val error: Throwable,
) : SettingsState()
