/*
 * Room database at schema version 2 that registers both last-page entities and exposes one DAO for
 * each table.
 */
package jp.calvaza.android.data.database

import androidx.room.RoomDatabase

@androidx.room.Database(entities = [CheckedLastPage::class, CheckedCooperativeLastPage::class], version = 2, exportSchema = false)
abstract class Database : RoomDatabase() {
    abstract fun checkedLastPage(): CheckedLastPageDao
    abstract fun checkedCooperativeLastPage(): CheckedCooperativeLastPageDao
}
