/*
 * SettingsState case carrying only the sound-effect flag, without any Settings data.
 */
package app.state

data class SoundEffectState(val canPlaySoundEffect: Boolean) : SettingsState() {
    override fun toString(): String = "Success(canPlaySoundEffect=$canPlaySoundEffect)"
}
