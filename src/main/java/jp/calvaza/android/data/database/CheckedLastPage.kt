/*
 * Room entity for the lottery table, keyed by the pair of bundle id and detail id, storing the
 * last confirmed page and a shown-result flag kept as an integer.
 */
package jp.calvaza.android.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "lottery", primaryKeys = ["lottery_bundle_id", "lottery_bundle_detail_id"])
data class CheckedLastPage(
    @ColumnInfo(name = "lottery_bundle_id")
    val id: Long,
    @ColumnInfo(name = "lottery_bundle_detail_id")
    val detailId: Long,
    @ColumnInfo(name = "last_page_confirmed")
    val lastPage: Int,
    @ColumnInfo(name = "is_shown_result")
    val isShownResultValue: Int
) {
    /**
     * Only 1 reads as true; any other stored value reads as false.
     */
    val isShownResult: Boolean
        get() = isShownResultValue == 1

    companion object {
        fun create(
            id: Long,
            detailId: Long,
            lastPage: Int,
            isShownResult: Boolean
        ) = CheckedLastPage(id, detailId, lastPage, if (isShownResult) 1 else 0)
    }
}
