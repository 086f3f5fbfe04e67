/*
 * Creates the apm_web_view_trace table, whose rows point to apm_ui_traces and are deleted along
 * with their parent trace, and adds two integer counter columns defaulting to 0 to
 * apm_session_meta_data. A null database is skipped.
 */
package app;

import o.DatabaseMigration;

import android.database.sqlite.SQLiteDatabase;

public final class WebViewTracesMigration implements DatabaseMigration {
    private final void addWebViewTraceCounters(SQLiteDatabase database) {
        database.execSQL(alterSessionMetaAddColumn("web_view_traces_total_count"));
        database.execSQL(alterSessionMetaAddColumn("web_view_traces_dropped_count"));
    }

    private final void createWebViewTraceTable(SQLiteDatabase database) {
        // IF NOT EXISTS lets the table step run again safely, but the column additions that follow
        // fail if those columns already exist; SQLite applies ON DELETE CASCADE only while foreign
        // keys are turned on.
        database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            // The table is created before the columns are added, so a failure while adding columns
            // does not stop the table from being made.
            createWebViewTraceTable(database);
            addWebViewTraceCounters(database);
        }
    }

    private final String alterSessionMetaAddColumn(String s) {
        // For "web_view_traces_total_count" this builds "ALTER TABLE apm_session_meta_data ADD
        // COLUMN web_view_traces_total_count  INTEGER  DEFAULT  0", so existing rows start at 0.
        return "ALTER TABLE apm_session_meta_data ADD COLUMN " + s + "  INTEGER  " +
                "DEFAULT  0";
    }
}
