/*
 * Creates the termination table as schema step version 6, and lazily builds
 * TerminationsNextMigration on the same database as its linked step. The table comes from one
 * concatenated CREATE statement over five TerminationEntity columns, run inside execute.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal class TerminationsTableMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
        /**
         * Created on first access and then cached, so every later read returns the same linked
         * instance.
         */
        override val migration: Migration?
            by lazy {
                TerminationsNextMigration(database)
            }
        override val version: Int
            get() = 6

    override fun migrate() {
        execute {
            // IF NOT EXISTS keeps the statement from failing when the table is already there. The
            // id column uses TYPE_INTEGER and the other four use TYPE_TEXT. Only the last one, the
            // uuid column, has DEFAULT NULL, so the text ends in its name, type, DEFAULT NULL and
            // ")".
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        TerminationEntity.TABLE_NAME +
                        " ( " +
                        TerminationEntity.COLUMN_ID +
                        " " +
                        TYPE_INTEGER +
                        "," +
                        TerminationEntity.COLUMN_TEMPORARY_SERVER_TOKEN +
                        " " +
                        TYPE_TEXT +
                        "," +
                        TerminationEntity.COLUMN_TERMINATION_STATE +
                        " " +
                        TYPE_TEXT +
                        "," +
                        TerminationEntity.COLUMN_STATE +
                        " " +
                        TYPE_TEXT +
                        "," +
                        TerminationEntity.COLUMN_UUID +
                        " " +
                        TYPE_TEXT +
                        " DEFAULT NULL" +
                        ")"
            )
        }
    }
}
