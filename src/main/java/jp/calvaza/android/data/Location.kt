package jp.calvaza.android.data

/**
 * A position in degrees, as read from the device's location.
 */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
