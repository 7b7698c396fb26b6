/*
 * Device id loading states as a sealed Outcome: pending, a loaded id, or a captured error.
 */
package app.state

import core.Outcome

sealed class DeviceIdState : Outcome {
    object DeviceIdPending : DeviceIdState()

    data class DeviceIdSuccess(val deviceId: String) : DeviceIdState() {
        override fun toString(): String = "LoadDeviceIdSuccess(deviceId=$deviceId)"
    }

    /**
     * Keeps the Throwable itself, so handlers can read its type and message.
     */
    data class DeviceIdFailure(val error: Throwable) : DeviceIdState() {
        override fun toString(): String = "LoadDeviceIdFailure(error=$error)"
    }
}
