/*
 * Migrates the database in a fixed order. It runs the create queries for two table schemas, then
 * adds two integer count columns to apm_session_meta_data. Existing rows get 0 in both new columns
 * through DEFAULT 0.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class SessionMetaDataMigration implements DatabaseMigration {
    private final void executeStatements(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(PrimaryTableSchema.INSTANCE.createQuery());
        sQLiteDatabase.execSQL(SecondaryTableSchema.INSTANCE.createQuery());
    }

    private final void addFlowCountColumns(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0");
        sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0");
    }

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        // A null database is silently skipped, with no statements run.
        if (sQLiteDatabase != null) {
            // The create statements run before the ALTER TABLE statements.
            executeStatements(sQLiteDatabase);
            addFlowCountColumns(sQLiteDatabase);
        }
    }
}
