/*
 * Room DAO for lottery_cooperative rows keyed by group_id; insert replaces any row with the same
 * group_id, so it acts as an upsert.
 */
package jp.calvaza.android.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Suppress("AndroidUnresolvedRoomSqlReference")
@Dao
interface CheckedCooperativeLastPageDao {
    /**
     * Returns null when the group has no row.
     */
    @Query("SELECT * FROM lottery_cooperative WHERE group_id = :groupId")
    fun findOne(groupId: Long): CheckedCooperativeLastPage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(checkedCooperativeLastPage: CheckedCooperativeLastPage)

    @Query("DELETE FROM lottery_cooperative WHERE group_id = :groupId")
    fun delete(groupId: Long)
}
