/*
 * SettingsState case holding a Throwable; it prints as Failure, the same text as SettingsFailure.
 */
package app.state

data class SettingsError(val error: Throwable) : SettingsState() {
    override fun toString(): String = "Failure(error=$error)"
}
