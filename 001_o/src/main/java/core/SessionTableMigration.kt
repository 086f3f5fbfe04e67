package core

import android.database.sqlite.SQLiteDatabase

/**
 * Adds a migration step for session table with new columns for session_table:
 * session_random_id, locale and screen_size.
 */
internal class SessionTableMigration(val db: SQLiteDatabase) : BaseMigration(db) {
    private val nextMigration: Migration by lazy { SessionPropertyMigration(db) }

    override fun migrate() {
        runStep {
            // SQLite adds one column per ALTER TABLE. Existing rows get -1 for session_random_id
            // and NULL for locale and screen_size.
            db.execSQL("Alter Table session_table ADD COLUMN  session_random_id  INTEGER DEFAULT -1 ")
            db.execSQL("ALTER TABLE session_table ADD COLUMN  locale  TEXT DEFAULT NULL ")
            db.execSQL("ALTER TABLE session_table ADD COLUMN  screen_size  TEXT DEFAULT NULL ")
        }
    }

    override fun version(): Int = 11

    override fun next(): Migration = nextMigration
}
