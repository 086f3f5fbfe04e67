/*
 * Adds a threads_details TEXT column to crashes_table; rows already present get NULL in it.
 */
package app;

import o.DatabaseMigration;

import android.database.sqlite.SQLiteDatabase;

public class ThreadsDetailsMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
    }
}
