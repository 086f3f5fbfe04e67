/*
 * Adds two frustrating-experience columns to the bug table as schema step version 17, both inside
 * one execute block, and lazily builds BugsActionableConsentMigration, the version 16 step, as its
 * linked migration.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal class BugsFrustratingExperienceMigration(val database: SQLiteDatabase) : BaseMigration(
    database
) {
    override val migration: Migration? by lazy {
        BugsActionableConsentMigration(database)
    }
    override val version: Int
        get() = 17

    override fun migrate() {
        execute {
            database.execSQL(
                "ALTER TABLE ${BugEntity.TABLE_NAME}" +
                        " ADD COLUMN ${BugEntity.COLUMN_INITIAL_FRUSTRATING_EXPERIENCE_ID}" +
                        " $TYPE_INTEGER" +
                        " DEFAULT 0"
            )
            // This column is text and starts as NULL, while the integer column added above gives
            // existing rows 0.
            database.execSQL(
                "ALTER TABLE ${BugEntity.TABLE_NAME}" +
                        " ADD COLUMN ${BugEntity.COLUMN_BACKEND_FRUSTRATING_EXPERIENCE_ID}" +
                        " $TYPE_TEXT" +
                        " DEFAULT NULL"
            )
        }
    }
}
