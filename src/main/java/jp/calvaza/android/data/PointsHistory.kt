/*
 * Carries one page of History entries with page and totalPages counters, plus both point totals.
 */
package jp.calvaza.android.data

data class PointsHistory(
    val ordinaryTotalPoints: Long,
    val limitedTimeTotalPoints: Long,
    val totalPages: Long,
    val page: Long,
    val history: List<History>
) {
}
