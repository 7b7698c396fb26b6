/*
 * Groups a card number with ordinary and limited-time totals and a PointDetail list for each; the
 * totals are stored values, not sums of those lists.
 */
package jp.calvaza.android.data

data class Points(
    val virtualPointCardNumber: String,
    val ordinaryTotalPoints: Long,
    val limitedTimeTotalPoints: Long,
    val ordinaryPointDetails: List<PointDetail>,
    val limitedTimePointDetails: List<PointDetail>
)
