/*
 * Creates the fatal hang table as schema step version 4, and lazily builds FatalHangsNextMigration
 * on the same database as its linked step. The table is built from one concatenated statement that
 * names every FatalHangEntity column, and the whole change runs inside execute.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal class FatalHangsTableMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
        /**
         * Built on first read and then reused, so every later read returns the same linked step.
         */
        override val migration: Migration?
            by lazy {
                FatalHangsNextMigration(database)
            }
        override val version: Int
            get() = 4

    override fun migrate() {
        execute {
            // IF NOT EXISTS lets this run on a database that already has the table without raising
            // an error. All nine columns, the id included, are declared with TYPE_TEXT, and only
            // the last one, the uuid column, carries DEFAULT NULL. The pieces read as "( "
            // followed by name, space and type for each column, joined by commas, then ")".
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        FatalHangEntity.TABLE_NAME +
                        " ( " +
                        FatalHangEntity.COLUMN_ID +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_TEMPORARY_SERVER_TOKEN +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_MESSAGE +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_FATAL_HANG_STATE +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_STATE +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_MAIN_THREAD_DETAILS +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_THREADS_DETAILS +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_LAST_ACTIVITY +
                        " " +
                        TYPE_TEXT +
                        "," +
                        FatalHangEntity.COLUMN_UUID +
                        " " +
                        TYPE_TEXT +
                        " DEFAULT NULL" +
                        ")"
            )
        }
    }
}
