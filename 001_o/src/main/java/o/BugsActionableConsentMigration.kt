/*
 * Adds a nullable text consent column to the bug table as schema step version 16, and lazily
 * builds BugsActionableNextMigration as the step linked to it.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal class BugsActionableConsentMigration(val database: SQLiteDatabase) : BaseMigration(database) {
    override val migration: Migration? by lazy {
        BugsActionableNextMigration(database)
    }
    override val version: Int
        get() = 16

    override fun migrate() {
        execute {
            // Existing bug rows read NULL in the new column until something writes to it.
            database.execSQL("ALTER TABLE ${BugEntity.TABLE_NAME}" +
                " ADD COLUMN ${BugEntity.COLUMN_ACTIONABLE_CONSENT}" +
                " $TYPE_TEXT" +
                " DEFAULT NULL")
        }
    }
}
