/*
 * Schema migration that adds the same five W3C trace columns, all defaulting to NULL, to both
 * apm_network_log and dangling_apm_network_log. migrate alters the network log first and then the
 * dangling log, and does nothing when the database is null.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class W3cTraceColumnsMigration implements DatabaseMigration {

    private final void addColumnsToNetworkLog(SQLiteDatabase database) {
        // Existing rows receive NULL in each new column, and SQLite rejects adding a column that
        // already exists, so this must run once per database.
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL");
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL");
    }

    private final void addColumnsToDanglingLog(SQLiteDatabase database) {
        // Keep these statements in step with addColumnsToNetworkLog so both tables share the same
        // columns.
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL");
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL");
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            addColumnsToNetworkLog(database);
            addColumnsToDanglingLog(database);
        }
    }
}
