/*
 * Upgrades the SQLite schema for fragment spans. It creates a span table and an event table, then
 * adds two integer counters to apm_session_meta_data. Events reference spans by fragment_id, and
 * spans reference apm_session_table by session_id; both foreign keys cascade on delete. migrate
 * runs the table creation before the column additions, and does nothing when the database is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public final class ApmSchemaMigration
implements DatabaseMigration {
    private final void createFragmentTables(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,fragment_name TEXT,app_launch_id TEXT DEFAULT  NULL ,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )");
        database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
    }

    private final void addFragmentSpanCounts(SQLiteDatabase database) {
        // Formats to "ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_total_count
        // INTEGER DEFAULT 0"; the type string carries its own leading space. Unlike the CREATE
        // statements there is no IF NOT EXISTS guard, so the column must not exist yet or SQLite
        // rejects the statement.
        String totalCountSql = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_total_count", " INTEGER"}, 3));
        Intrinsics.checkNotNullExpressionValue(totalCountSql, "");
        database.execSQL(totalCountSql);
        String droppedCountSql = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_dropped_count", " INTEGER"}, 3));
        Intrinsics.checkNotNullExpressionValue(droppedCountSql, "");
        database.execSQL(droppedCountSql);
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            this.createFragmentTables(database);
            this.addFragmentSpanCounts(database);
        }
    }
}
