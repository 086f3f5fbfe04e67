/*
 * Creates the session_replay_metadata table with suuid, start_time, partial_id and status columns
 * as the migration step reported as version 12. Its next step works on the same database.
 */
package core

import android.database.sqlite.SQLiteDatabase

/**
 * Adds a migration step to create session_replay_metadata table.
 */
internal class NorlaVoMetadataMigration(val db: SQLiteDatabase) : BaseMigration(db) {
    /**
     * Built on the first next() call and reused after that, so repeated calls get one instance.
     */
    private val nextMigration: Migration      by lazy { SessionTableMigration(db) }

    override fun migrate() {
        runStep {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS session_replay_metadata" +
                        " ( suuid TEXT," +
                        "start_time INTEGER," +
                        "partial_id INTEGER," +
                        "status TEXT )"
            )
        }
    }

    override fun version(): Int = 12

    override fun next(): Migration = nextMigration
}
