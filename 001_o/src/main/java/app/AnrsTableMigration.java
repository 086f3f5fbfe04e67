/*
 * Migrates the anrs_table schema by adding an anr_version text column defaulting to "v1" and an
 * early_anr boolean column defaulting to 0.
 */
package app;

import o.DatabaseMigration;

import android.database.sqlite.SQLiteDatabase;

public final class AnrsTableMigration implements DatabaseMigration {
    private final void addEarlyAnrColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0");
    }

    private final void addAnrVersionColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
    }

    /**
     * A null database skips both steps; a repeat run fails on duplicate columns.
     */
    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            addAnrVersionColumn(db);
        }
        if (db != null) {
            addEarlyAnrColumn(db);
        }
    }
}
