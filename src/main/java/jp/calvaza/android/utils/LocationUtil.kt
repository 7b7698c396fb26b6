/*
 * Works out the distance between two coordinates with Hubeny's formula on a chosen ellipsoid. The
 * result is in the same unit as the ellipsoid's a, which is metres for Wgs84.
 */
package jp.calvaza.android.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun calculateDistance(start: LatLng, goal: LatLng, type: GeodeticType): Double {
    val latAve = deg2rad((start.latitude + goal.latitude) / 2)
    val latDifference = deg2rad((start.latitude - goal.latitude))
    val logDifference = deg2rad((start.longitude - goal.longitude))

    // W is computed at the mean latitude. M = numeratorM / W³ is the meridian radius, and N = a /
    // W is the prime vertical radius.
    val denominatorW = sqrt(1 - type.e2 * sin(latAve) * sin(latAve))
    val meridianConjugateRadius = type.numeratorM / (denominatorW * denominatorW * denominatorW)
    val primeVerticalRadius = type.a / denominatorW

    // Treats the two differences as the sides of a flat right triangle: ΔφM north–south and
    // ΔλN·cos(φ) east–west.
    return sqrt(
        (latDifference * meridianConjugateRadius) * (latDifference * meridianConjugateRadius)
                + (logDifference * primeVerticalRadius * cos(latAve)) * (logDifference * primeVerticalRadius * cos(latAve))
    )
}

@JvmName("calculateDistanceTo")
fun LatLng.calculateDistance(to: LatLng, geodeticType: GeodeticType): Double = calculateDistance(this, to, geodeticType)

private fun deg2rad(deg: Double): Double = deg * PI / 180
