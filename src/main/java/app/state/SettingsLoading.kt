/*
 * Payload-free SettingsState singleton; one shared instance serves every emission.
 */
package app.state

object SettingsLoading : SettingsState()
