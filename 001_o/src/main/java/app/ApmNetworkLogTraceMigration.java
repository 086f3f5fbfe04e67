/*
 * Adds two nullable INTEGER columns, external_trace_id and external_trace_start_time_millis, to
 * both apm_network_log and dangling_apm_network_log, using four ALTER TABLE statements that
 * migrate runs in sequence.
 */
package app;

import o.DatabaseMigration;

import android.database.sqlite.SQLiteDatabase;

public final class ApmNetworkLogTraceMigration implements DatabaseMigration {

    private final void addTraceIdToApmNetworkLog(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ");
    }

    private final void addTraceStartToApmNetworkLog(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
    }

    private final void addTraceIdToDanglingLog(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ");
    }

    private final void addTraceStartToDanglingLog(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        // A null database skips all four statements. SQLite rejects adding a column that already
        // exists, so running this twice on the same database throws at the first statement.
        // Existing rows get NULL in the new columns.
        if (db != null) {
            addTraceIdToApmNetworkLog(db);
            addTraceStartToApmNetworkLog(db);
            addTraceIdToDanglingLog(db);
            addTraceStartToDanglingLog(db);
        }
    }
}
