/*
 * Schema migration that does nothing when the database is null. It creates two fragment span
 * tables, adds two integer counter columns to apm_session_meta_data, and adds a user_modified flag
 * to both network log tables, in that order. Table creation uses IF NOT EXISTS, and each counter
 * column is first checked with columnExists.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public final class FragmentSpansMigration implements DatabaseMigration {
  private final void addUserModifiedColumns(SQLiteDatabase sqLiteDatabase) {
    // Rows that already exist read 0 for the new flag through DEFAULT 0.
    sqLiteDatabase.execSQL("ALTER TABLE apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
    sqLiteDatabase.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0");
  }
  private final void addFragmentSpanCountColumns(SQLiteDatabase sqLiteDatabase) {
    ColumnExistenceChecker databaseManager = ColumnExistenceChecker.INSTANCE;
    // Each count column is added only when columnExists reports it missing, so repeating this step
    // does not hit a duplicate column.
    String it = databaseManager.columnExists(sqLiteDatabase, "apm_session_meta_data", "fragment_spans_total_count") ? null : "fragment_spans_total_count";
    if (it != null) {
      addIntegerColumn(sqLiteDatabase, it);
    }
    String it2 = databaseManager.columnExists(sqLiteDatabase, "apm_session_meta_data", "fragment_spans_dropped_count") ? null : "fragment_spans_dropped_count";
    if (it2 != null) {
      addIntegerColumn(sqLiteDatabase, it2);
    }

  }
  private final void createFragmentSpansTables(SQLiteDatabase sqLiteDatabase) {
    // Deleting a session row cascades to its fragment spans, and deleting a span cascades to its
    // events in apm_fragment_spans_events. SQLite applies these cascades only when foreign keys
    // are enabled on the connection.
    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,fragment_name TEXT,app_launch_id TEXT DEFAULT  NULL ,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )");
    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
  }
  @Override
  public void migrate(SQLiteDatabase sqLiteDatabase) {
    // A null database makes migrate a no-op rather than throwing.
    if (sqLiteDatabase != null) {
      createFragmentSpansTables(sqLiteDatabase);
      addFragmentSpanCountColumns(sqLiteDatabase);
      addUserModifiedColumns(sqLiteDatabase);
    }

  }
  private final void addIntegerColumn(SQLiteDatabase sqLiteDatabase, String str) {
    // The type string carries its own leading space, so %s%s joins name and type. For example,
    // "fragment_spans_total_count" gives ALTER TABLE apm_session_meta_data ADD COLUMN
    // fragment_spans_total_count INTEGER DEFAULT 0.
    String sql = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", str, " INTEGER"}, 3));
    // Null check on the formatted SQL in Kotlin style, with an empty message; String.format does
    // not return null, so this does not throw.
    Intrinsics.checkNotNullExpressionValue(sql, "");
    sqLiteDatabase.execSQL(sql);
  }
}
