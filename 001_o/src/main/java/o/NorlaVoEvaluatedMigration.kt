/*
 * Schema step version 18 that adds an integer evaluated column to the session table, then moves
 * replay metadata from one status to another. It lazily builds BugsFrustratingExperienceMigration,
 * the version 17 step, as its linked migration.
 */
package o

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class NorlaVoEvaluatedMigration(val database: SQLiteDatabase) : BaseMigration(database) {

    override val migration: Migration? by lazy {
        BugsFrustratingExperienceMigration(database)
    }

    override val version: Int
        get() {
            return 18
        }

    override fun migrate() {
        execute {
            // Existing session rows read 1 in the new column as soon as it is added.
            database.execSQL("ALTER TABLE ${SessionEntity.TABLE_NAME}" +
                    " ADD COLUMN ${NorlaVoDbHelper.COLUMN_EVALUATED}" +
                    "   $TYPE_INTEGER" +
                    "  DEFAULT 1")

            // Offline replay metadata becomes ready for sync
            database.update(
                NorlaVoDbHelper.TABLE_REPLAY_METADATA,
                ContentValues().apply {
                    // Only rows whose status equals OFFLINE are rewritten, through the bound ?
                    // placeholder. The row count that update returns is not used.
                    put(
                        NorlaVoDbHelper.COLUMN_STATUS,
                        "READY_FOR_SYNC"
                    )
                },
                "${NorlaVoDbHelper.COLUMN_STATUS} = ?",
                arrayOf("OFFLINE")
            )
        }
    }
}
