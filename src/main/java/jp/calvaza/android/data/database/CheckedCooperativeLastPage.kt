/*
 * Room row in lottery_cooperative keyed by group_id, holding the last confirmed page and a
 * shown-result flag stored as an integer.
 */
package jp.calvaza.android.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "lottery_cooperative", primaryKeys = ["group_id"])
data class CheckedCooperativeLastPage(
    @ColumnInfo(name = "group_id")
    val groupId: Long,
    @ColumnInfo(name = "last_page_confirmed")
    val lastPage: Int,
    @ColumnInfo(name = "is_shown_result")
    val isShownResultValue: Int
) {
    /**
     * Only the value 1 reads as true; 0 or any other stored integer reads as false.
     */
    val isShownResult: Boolean
        get() = isShownResultValue == 1

    companion object {
        fun create(
            id: Long,
            lastPage: Int,
            isShownResult: Boolean
        ) = CheckedCooperativeLastPage(id, lastPage, if (isShownResult) 1 else 0)
    }
}
