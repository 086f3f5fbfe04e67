/*
 * Each implementation applies its changes directly to the SQLiteDatabase it receives.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of a schema migration: it brings the database it is given to its own version.
 */
public interface DatabaseMigration {
    void migrate(SQLiteDatabase database);
}
