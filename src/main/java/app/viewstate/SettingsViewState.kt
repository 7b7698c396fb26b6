/*
 * Immutable ViewState for settings whose starting values come wholly from the constructor
 * defaults.
 */
package app.viewstate

import jp.calvaza.android.data.request.BodySettings
import jp.calvaza.android.utils.MviError
import mvi.ViewState

data class SettingsViewState(
    val effect: SplashEffect = SplashEffect.None,
    val settings: BodySettings? = null,
    val isMusicSe: Boolean = false,
    val isMusicSuccess: Boolean = false,
    val isNotificationSuccess: Boolean = false,
    val error: MviError? = null
) : ViewState {
    /**
     * The companion is named Factory, so createDefault can be called through
     * SettingsViewState.Factory or directly on SettingsViewState.
     */
    companion object Factory {
        fun createDefault(): SettingsViewState {
            // Same as the constructor's defaults: effect None, settings null, every flag false.
            return SettingsViewState()
        }
    }
}
