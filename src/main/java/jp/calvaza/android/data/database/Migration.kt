/*
 * Migration from schema 1 to 2 that adds is_shown_result to both tables.
 */
package jp.calvaza.android.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT 0 fills existing rows so NOT NULL holds, and they read as not shown.
        database.execSQL("ALTER TABLE lottery ADD is_shown_result INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE lottery_cooperative ADD is_shown_result INTEGER NOT NULL DEFAULT 0")
    }
}
