/*
 * Sealed settings intents that reset settings, play a sound effect, or post device notification
 * preferences.
 */
package intent

import jp.calvaza.android.data.AppSettings

sealed class SettingsIntent {
    object ResetSettingsIntent : SettingsIntent()
    data class PlaySoundEffectIntent(val isMusicSe: Boolean) : SettingsIntent()

    /**
     * Bundles the notification type with three Boolean category flags in one request.
     */
    data class PostDevicesIntent(
        val notificationType: AppSettings.NotificationType,
        val isJumbo: Boolean,
        val isNumber: Boolean,
        val isOther: Boolean,
    ) : SettingsIntent()
}
