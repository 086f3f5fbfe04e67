/*
 * Upgrades the schema to version 13 by adding an sr_enabled integer column to session_table.
 */
package sdk

import android.database.sqlite.SQLiteDatabase

class MigrationV13(val database: SQLiteDatabase) : DatabaseMigration(
    database
) {

    override val migrationHelper: MigrationHelper by lazy { MigrationHelperImpl(database) }

    override fun migrate() {
        execute {
            // Existing rows get 1 from DEFAULT.
            database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1")
        }
    }

    override val version: Int get() = 13
}
