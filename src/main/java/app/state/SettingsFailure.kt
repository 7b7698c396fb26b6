/*
 * Same shape and log text as SettingsError, but a distinct type for matching and equality.
 */
package app.state

data class SettingsFailure(val error: Throwable) : SettingsState() {
    override fun toString(): String = "Failure(error=$error)"
}
