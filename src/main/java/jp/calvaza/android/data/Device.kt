package jp.calvaza.android.data

/**
 * Reply of POST v1/devices. deviceId is kept as a String and stored as the device's id.
 */
data class Device(
    val deviceId: String,
)
