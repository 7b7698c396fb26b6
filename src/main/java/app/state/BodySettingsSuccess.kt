/*
 * SettingsState case wrapping a request-side BodySettings; its toString prints as Success.
 */
package app.state

import jp.calvaza.android.data.request.BodySettings

data class BodySettingsSuccess(val settings: BodySettings) : SettingsState() {
    override fun toString(): String = "Success(settings=$settings)"
}
