/*
 * Routes SQLite lifecycle callbacks to schema helpers. Creation builds the schema, opening ensures
 * it exists, and upgrading runs a migration from the given version.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrator {
    public static final DatabaseMigrator INSTANCE = new DatabaseMigrator();

    private DatabaseMigrator() {
    }

    public static final void onCreate(SQLiteDatabase database) {
        Intrinsics.checkNotNull(database, "");
        new SchemaHelper(database).createSchema();
    }

    /**
     * A null database is ignored. The version i is passed to migrate and also appears in the
     * reported error.
     */
    public static final void onUpgrade(SQLiteDatabase database, int i) {
        if (database != null) {
            try {
                INSTANCE.createHelper(database).migrate(i);
            } catch (Exception e) {
                // Migration failed: fall back to the schema setup and report the error.
                new SchemaHelper(database).ensureSchema();
                SdkCore.reportError(e, "Couldn't run migration on DB version " + i);
            }
        }
    }

    public static final void onOpen(SQLiteDatabase database) {
        Intrinsics.checkNotNull(database, "");
        new SchemaHelper(database).ensureSchema();
    }

    /**
     * Builds a new runner on every call; onUpgrade reaches it through INSTANCE.
     */
    public final MigrationRunner createHelper(SQLiteDatabase database) {
        Intrinsics.checkNotNull(database, "");
        return new MigrationRunner(database);
    }
}
