/*
 * Upgrades the database for compose spans by creating a span table linked to session rows and
 * adding two counter columns to the session metadata table. A null database makes migrate do
 * nothing.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ApmComposeSpansMigration implements DatabaseMigration {
    private final void addComposeSpanColumns(SQLiteDatabase sQLiteDatabase) {
        // Through the DEFAULT clause, existing session rows read 0 for both counters.
        sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0");
        sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0");
    }

    private final void createComposeSpansTable(SQLiteDatabase sQLiteDatabase) {
        // The foreign key uses ON DELETE CASCADE, so deleting a row from apm_session_table also
        // deletes its span rows.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
    }

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            createComposeSpansTable(sQLiteDatabase);
            addComposeSpanColumns(sQLiteDatabase);
        }
    }
}
