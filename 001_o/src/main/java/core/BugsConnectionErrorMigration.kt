package core

import android.database.sqlite.SQLiteDatabase

/**
 * Adds a migration step that adds a connection_error column to bugs_table.
 */
internal class BugsConnectionErrorMigration(val db: SQLiteDatabase) : BaseMigration(db) {

    private val nextMigration: Migration by lazy { ConnectionErrorNextMigration(db) }

    override fun migrate() {
        runStep {
            // Existing rows get NULL. SQLite rejects adding a column that already exists, so
            // rerunning this step fails.
            db.execSQL("ALTER TABLE bugs_table ADD COLUMN connection_error TEXT DEFAULT NULL")
        }
    }

    override fun version(): Int = 14

    override fun next(): Migration {
        return nextMigration
    }
}
