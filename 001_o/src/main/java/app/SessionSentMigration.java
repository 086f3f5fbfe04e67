/*
 * Adds a v2_session_sent boolean column, defaulting to 1, to session_table; a null database is
 * skipped.
 */
package app;

import o.DatabaseMigration;

import android.database.sqlite.SQLiteDatabase;

public final class SessionSentMigration implements DatabaseMigration {
    private final void addSessionSentColumn(SQLiteDatabase database) {
        // Existing rows get the default 1; SQLite rejects adding a column that already exists, so
        // this migration cannot run twice.
        database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  " +
                "BOOLEAN  DEFAULT  1");
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            addSessionSentColumn(database);
        }
    }
}
