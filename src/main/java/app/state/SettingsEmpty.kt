/*
 * Payload-free SettingsState singleton, matched in when-expressions by identity.
 */
package app.state

object SettingsEmpty : SettingsState()
