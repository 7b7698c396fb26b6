/*
 * Sealed Outcome results of an API call: a status string, a device id, or a message with its id.
 */
package app.state

import core.Outcome

sealed class CallResult : Outcome {
    /**
     * isSuccess is a String, so callers compare text rather than a Boolean.
     */
    data class CallApiResult(val isSuccess: String) : CallResult()
    data class DeviceIdRequest(val deviceId: String) : CallResult() {
        override fun toString(): String = "GetDeviceId(deviceId=$deviceId)"
    }
    /**
     * Both the id and the message text appear in the logged output.
     */
    data class SpecialMessage(val messageId: String, val message: String) : CallResult() {
        override fun toString(): String = "Special(messageId=$messageId, message=$message)"
    }
}
