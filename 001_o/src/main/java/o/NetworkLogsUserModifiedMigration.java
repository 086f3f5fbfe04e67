/*
 * Adds a user_modified column with default 0 to network_logs only when ColumnExistenceChecker
 * reports it missing, so a rerun leaves the table unchanged; a null database throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

public final class NetworkLogsUserModifiedMigration
implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "");
        if (!ColumnExistenceChecker.INSTANCE.columnExists(database, "network_logs", "user_modified")) {
            database.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
        }
    }
}
