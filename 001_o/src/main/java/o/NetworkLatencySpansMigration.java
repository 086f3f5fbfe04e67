/*
 * Migration that adds a TEXT network_latency_spans column to dangling_apm_network_log and then to
 * apm_network_log. A null database is ignored.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class NetworkLatencySpansMigration implements DatabaseMigration {
  private final void addLatencySpansToNetworkLog(SQLiteDatabase sqLiteDatabase) {
    // No DEFAULT clause, so rows that already exist read NULL for the new column.
    sqLiteDatabase.execSQL("ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT");
  }
  private final void addLatencySpansToDanglingLog(SQLiteDatabase sqLiteDatabase) {
    sqLiteDatabase.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT");
  }
  @Override
  public void migrate(SQLiteDatabase sqLiteDatabase) {
    if (sqLiteDatabase != null) {
      addLatencySpansToDanglingLog(sqLiteDatabase);
      addLatencySpansToNetworkLog(sqLiteDatabase);
    }

  }
}
