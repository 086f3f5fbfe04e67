/*
 * Opens the instabug.db SQLite database at schema version 52 through one process-wide helper. Any
 * version change first runs the in-place steps in migrate. It then drops a fixed set of tables and
 * recreates them, and then hands the change to DatabaseMigrations. Finally it creates the tables
 * again. Foreign keys are switched on for each connection at configure time.
 */
package o;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.instabug.library.logging.InstabugLog;

public class InstabugDatabaseHelper extends SQLiteOpenHelper {
    /**
     * When this number is raised, the next open calls onUpgrade with the stored version as
     * oldVersion.
     */
    private static final int INSTABUG_DATABASE_VERSION = 52;
    private static final String INSTABUG_DB_NAME = "instabug.db";
    /**
     * Read and written only while holding the class lock in getInstance.
     */
    private static InstabugDatabaseHelper instance;

    private InstabugDatabaseHelper(Context context) {
        super(context, INSTABUG_DB_NAME, null, INSTABUG_DATABASE_VERSION);
    }

    /**
     * Concurrent first calls create only one helper, built with the first caller's context. Every
     * later call returns that same helper and ignores its own context argument.
     */
    public static SQLiteOpenHelper getInstance(Context context) {
        InstabugDatabaseHelper instabugDatabaseHelper;
        synchronized (InstabugDatabaseHelper.class) {
            if (instance == null) {
                instance = new InstabugDatabaseHelper(context);
            }
            instabugDatabaseHelper = instance;
        }
        return instabugDatabaseHelper;
    }

    /**
     * migrate runs before the drops, so its changes to the survey and announcement tables are
     * kept. The eight tables listed below lose all their rows.
     */
    private void dropAllTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        migrate(database, oldVersion, newVersion);
        database.execSQL("DROP TABLE IF EXISTS instabug_logs");
        database.execSQL("DROP TABLE IF EXISTS user_events_logs");
        database.execSQL("DROP TABLE IF EXISTS sdk_event");
        database.execSQL("DROP TABLE IF EXISTS sdk_api");
        database.execSQL("DROP TABLE IF EXISTS attachments");
        database.execSQL("DROP TABLE IF EXISTS feature_requests_table");
        database.execSQL("DROP TABLE IF EXISTS execution_traces");
        database.execSQL("DROP TABLE IF EXISTS execution_traces_attributes");
        onCreate(database);
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        // Enabling this here, before onCreate or onUpgrade, lets ON DELETE CASCADE clauses take
        // effect.
        database.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        new DatabaseTableCreator().createTables(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // dropAllTables already calls onCreate, so the tables are created twice per downgrade.
        dropAllTables(database, oldVersion, newVersion);
        DatabaseMigrations.handleDowngrade(database, oldVersion, newVersion);
        onCreate(database);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // As with downgrade, onCreate runs both inside dropAllTables and again after
        // DatabaseMigrations.
        dropAllTables(database, oldVersion, newVersion);
        DatabaseMigrations.handleUpgrade(database, oldVersion, newVersion);
        onCreate(database);
    }

    // Runs the in-place schema steps for older versions; tables touched by a failing step are dropped.
    private void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Downgrades skip every step here. From 12 to 52, the v16 query runs and then both v12
        // statements run. From 13, only the v16 query runs. From 20, nothing runs.
        if (newVersion > oldVersion) {
            if (newVersion > 16 && oldVersion <= 16) {
                try {
                    database.execSQL(DatabaseContract.AnnouncementsMigration.MIGRATION_QUERY);
                } catch (SQLException e) {
                    dropAnnouncementTables(database);
                    InstabugLog.JNIDtsCfgAndr_getDtsInstallPath("Migration of schema v. 16 failed with the error: "
                            + e.getMessage());
                }
            }
            // These branches match on the old version. Old versions 13 and 15 or higher run none
            // of them.
            if (newVersion >= 15) {
                if (oldVersion < 12) {
                    dropSurveysTables(database);
                    dropAnnouncementTables(database);
                } else if (oldVersion == 12) {
                    try {
                        database.execSQL(DatabaseContract.MediaSessionCompatResultReceiverWrapper.JNIDtsCfgAndr_getDtsInstallPath);
                        database.execSQL(DatabaseContract.RatingCompat.SolveRo);
                    } catch (SQLException e) {
                        dropSurveysTables(database);
                        dropAnnouncementTables(database);
                        InstabugLog.JNIDtsCfgAndr_getDtsInstallPath("Migration of schema v. 12 failed with the error: "
                                + e.getMessage());
                    }
                } else if (oldVersion == 14) {
                    try {
                        database.execSQL(DatabaseContract.RatingCompat.SolveRo);
                    } catch (SQLException e) {
                        dropSurveysTables(database);
                        dropAnnouncementTables(database);
                        InstabugLog.JNIDtsCfgAndr_getDtsInstallPath("Migration of schema v. 14 failed with the error: "
                                + e.getMessage());
                    }
                }
            }
        }
    }

    private void dropSurveysTables(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS surveys_table");
        database.execSQL("DROP TABLE IF EXISTS user_interaction");
        database.execSQL("DROP TABLE IF EXISTS user_attributes_table");
        database.execSQL("DROP TABLE IF EXISTS user");
    }

    private void dropAnnouncementTables(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS announcement_table");
        database.execSQL("DROP TABLE IF EXISTS announcement_assets_table");
    }
}
