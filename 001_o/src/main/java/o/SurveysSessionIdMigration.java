/*
 * Adds a nullable text session_id column to surveys_table, and existing survey rows get NULL. A
 * null database makes migrate do nothing.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class SurveysSessionIdMigration implements DatabaseMigration {
    private final void addSurveysSessionIdColumn(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ");
    }

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            addSurveysSessionIdColumn(sQLiteDatabase);
        }
    }
}
