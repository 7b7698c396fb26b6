/*
 * Data-free singleton settings state, so every reference is one instance.
 */
package app.state

object IdleState : SettingsState()
