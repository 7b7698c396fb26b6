/*
 * Device-settings actions; being sealed, a when over them can cover every case.
 */
package api.request

import store.Action
import jp.calvaza.android.data.request.BodySettings

sealed class DeviceSettingsRequest: Action {
    data class UpdateCanPlaySoundEffect(val canPlaySoundEffect: Boolean): DeviceSettingsRequest()

    data class PostDevicesSettings(val settings: BodySettings): DeviceSettingsRequest()

    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    object DeviceSettingsDefault: DeviceSettingsRequest()
}
