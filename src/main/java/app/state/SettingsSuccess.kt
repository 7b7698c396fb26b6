/*
 * SettingsState case pairing Settings with a sound-effect flag; both fields appear in its logged
 * Success text.
 */
package app.state

import jp.calvaza.android.data.Settings

data class SettingsSuccess(
    val settings: Settings,
    val canPlaySoundEffect: Boolean
) : SettingsState() {
    override fun toString(): String =
        "Success(settings=$settings, canPlaySoundEffect=$canPlaySoundEffect)"
}
