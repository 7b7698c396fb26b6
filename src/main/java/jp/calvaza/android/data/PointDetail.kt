/*
 * Pairs a point amount, held as a Long, with its expires value kept as text.
 */
package jp.calvaza.android.data

data class PointDetail(
    val points: Long,
    val expires: String
) {
}
