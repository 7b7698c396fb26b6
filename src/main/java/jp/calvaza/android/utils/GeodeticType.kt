/*
 * Ellipsoid constants for distance maths; numeratorM equals a × (1 − e2), e.g. 6378137 × (1 −
 * 0.00669438) ≈ 6335439.33.
 */
package jp.calvaza.android.utils

sealed class GeodeticType(val a: Double, val e2: Double, val numeratorM: Double) {
    object Wgs84 : GeodeticType(
        a = 6378137.0,
        e2 = 0.00669437999019758,
        numeratorM = 6335439.32729246
    )
}
