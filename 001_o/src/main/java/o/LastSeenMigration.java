/*
 * Adds an integer last_seen column to the user table; existing rows get 0.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public class LastSeenMigration implements DatabaseMigration
{
    @Override
    public void migrate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
    }
}
