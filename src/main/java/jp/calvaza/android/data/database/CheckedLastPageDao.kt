/*
 * Room DAO for lottery rows addressed by the bundle id and detail id pair; insert replaces any row
 * sharing both keys, acting as an upsert.
 */
package jp.calvaza.android.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Suppress("AndroidUnresolvedRoomSqlReference")
@Dao
interface CheckedLastPageDao {
    /**
     * Returns null when no row matches both ids.
     */
    @Query("SELECT * FROM lottery WHERE lottery_bundle_id  = :id AND lottery_bundle_detail_id = :detailId")
    fun findOne(id: Long, detailId: Long): CheckedLastPage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(checkedLastPage: CheckedLastPage)

    @Query("DELETE FROM lottery WHERE lottery_bundle_id  = :id AND lottery_bundle_detail_id = :detailId")
    fun delete(id: Long, detailId: Long)
}
