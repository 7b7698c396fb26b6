/*
 * Sealed Outcome base whose cases are top-level classes in this same package.
 */
package app.state

import core.Outcome

sealed class SettingsState : Outcome
