/*
 * Holds the SQL schema for a local SQLite store as string constants. Shared type and keyword
 * fragments sit at the top level, and each nested class describes one table: its column names and
 * the statements that create, empty or drop it. Each statement is built by joining the fragments,
 * which carry their own surrounding spaces so the pieces form valid SQL. session_experiment_table
 * and session_features_flags_table tie their rows to a row of session_table through its serial.
 * The two limit clauses are WHERE fragments whose placeholders must be bound in the order they
 * appear.
 */
package o;

import android.provider.BaseColumns;

/**
 * All members are constant strings built from constant expressions, so the Java compiler copies
 * their values into the classes that use them. A change here reaches a caller only when that
 * caller is recompiled too.
 */
public class DatabaseContract {

    /**
     * Each type and keyword fragment begins with a space, and some also end with one, so it can be
     * appended straight after a column name; for example "duration" + INTEGER_TYPE + COMMA_SEP
     * gives "duration INTEGER,".
     */
    public static final String TEXT_TYPE = " TEXT";
    public static final String INTEGER_TYPE = " INTEGER";
    public static final String BLOB_TYPE = " BLOB";
    public static final String BOOLEAN_TYPE = " BOOLEAN";
    public static final String COMMA_SEP = ",";
    public static final String AUTOINCREMENT = " AUTOINCREMENT ";
    public static final String NOT_NULL = " NOT NULL";
    public static final String UNIQUE = " UNIQUE ";
    public static final String DEFAULT = " DEFAULT ";
    public static final String PRIMARY_KEY = " PRIMARY KEY ";
    public static final String NULL = " NULL ";
    /**
     * These two fragments are private, so only the nested classes here can use them in their
     * constraint clauses.
     */
    private static final String FOREIGN_KEY = " FOREIGN KEY ";
    /**
     * Because creation uses IF NOT EXISTS, running a create statement against a database that
     * already has the table changes nothing. A column added to a statement below therefore does
     * not reach a table created earlier. The DROP_TABLE form likewise succeeds when the table is
     * absent.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
    /**
     * DELETE FROM with no WHERE clause, as each SQL_DELETE_ENTRIES below uses it, removes all rows
     * but keeps the table and its schema.
     */
    public static final String DELETE_FROM = "DELETE FROM ";
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    private static final String CONSTRAINT= " CONSTRAINT ";



    /**
     * The private constructor keeps this holder from being instantiated; only its static fields
     * and nested classes are meant to be used.
     */
    private DatabaseContract() {
    }

    // Inner class that defines the table contents for sessions
    public static class SessionEntry implements BaseColumns {
        /**
         * Implementing BaseColumns brings in the _ID and _COUNT name constants, but none of the
         * columns in the create statement below uses those names.
         */
        public static final String TABLE_NAME = "session_table";
        public static final String SESSION_SERIAL = "session_serial";
        public static final String SESSION_ID = "session_id";
        public static final String FOREGROUND_START_TIME = "foreground_start_time";
        public static final String BACKGROUND_START_TIME = "background_start_time";
        public static final String NANO_START_TIME = "nano_start_time";
        public static final String DURATION = "duration";
        public static final String USER_ATTRIBUTES = "user_attributes";
        public static final String USER_EVENTS = "user_events";
        public static final String USER_EMAIL = "user_email";
        public static final String UUID = "uuid";
        public static final String USER_NAME = "user_name";
        public static final String OS = "os";
        public static final String APP_TOKEN = "app_token";
        public static final String DEVICE = "device";
        public static final String SDK_VERSION = "sdk_version";
        public static final String APP_VERSION = "app_version";
        public static final String USERS_PAGE_ENABLED = "users_page_enabled";
        public static final String V2_SESSION_SENT = "v2_session_sent";
        public static final String SYNC_STATUS = "sync_status";
        public static final String PRODUCTION_USAGE = "production_usage";
        public static final String SESSION_RANDOM_ID = "session_random_id";
        public static final String LOCALE = "locale";
        public static final String SCREEN_SIZE = "screen_size";
        public static final String STITCHING_STATE = "stitching_state";
        public static final String RATING_DIALOG_DETECTION = "rating_dialog_detection";
        public static final String SR_ENABLED = "sr_enabled";
        public static final String SR_EVALUATED = "sr_evaluated";
        /**
         * session_serial is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on insert
         * and never hands out a value lower than one used before; a larger serial therefore means
         * a later insert. The two child tables link to session rows by this column. sr_enabled
         * defaults to 0 and sr_evaluated to 1 when an insert leaves them out.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + SESSION_SERIAL + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT" +","
                + SESSION_ID + TEXT_TYPE + COMMA_SEP
                + FOREGROUND_START_TIME + INTEGER_TYPE + COMMA_SEP
                + BACKGROUND_START_TIME + INTEGER_TYPE + COMMA_SEP
                + NANO_START_TIME + INTEGER_TYPE + COMMA_SEP
                + DURATION + INTEGER_TYPE + COMMA_SEP
                + USER_ATTRIBUTES + TEXT_TYPE + COMMA_SEP
                + USER_EVENTS + TEXT_TYPE + COMMA_SEP
                + USER_EMAIL + TEXT_TYPE + COMMA_SEP
                + UUID + TEXT_TYPE + COMMA_SEP
                + USER_NAME + TEXT_TYPE + COMMA_SEP
                + OS + TEXT_TYPE + COMMA_SEP
                + APP_TOKEN + TEXT_TYPE + COMMA_SEP
                + DEVICE + TEXT_TYPE + COMMA_SEP
                + SDK_VERSION + TEXT_TYPE + COMMA_SEP
                + APP_VERSION + TEXT_TYPE + COMMA_SEP
                + USERS_PAGE_ENABLED + INTEGER_TYPE + COMMA_SEP
                + V2_SESSION_SENT + INTEGER_TYPE + COMMA_SEP
                + SYNC_STATUS + TEXT_TYPE + COMMA_SEP
                + PRODUCTION_USAGE + TEXT_TYPE + COMMA_SEP
                + SESSION_RANDOM_ID + INTEGER_TYPE + COMMA_SEP
                + LOCALE + TEXT_TYPE + COMMA_SEP
                + SCREEN_SIZE + TEXT_TYPE + COMMA_SEP
                + STITCHING_STATE + TEXT_TYPE + COMMA_SEP
                + RATING_DIALOG_DETECTION + TEXT_TYPE + COMMA_SEP
                + SR_ENABLED + INTEGER_TYPE + DEFAULT + " 0" + COMMA_SEP
                + SR_EVALUATED + INTEGER_TYPE + DEFAULT + " 1" +" )";

        /**
         * This WHERE fragment has two placeholders, bound in order as the row count and then the
         * offset. The subquery sorts serials newest first, so binding 10 and 0 matches the ten
         * highest serials, while 10 and 5 skips the five newest and matches the next ten.
         */
        public static final String SESSION_LIMIT_CLAUSE = SESSION_SERIAL + " IN ( " + "SELECT "
                + SESSION_SERIAL + " FROM " + TABLE_NAME + " ORDER BY " + SESSION_SERIAL + " DESC limit ? OFFSET ?" + " )";
        public static final String SQL_DELETE_ENTRIES = DELETE_FROM
                + TABLE_NAME;
        public static final String SQL_DROP_TABLE = DROP_TABLE
                + TABLE_NAME;
    }

    /**
     * Holds one row per session: session_serial is UNIQUE and a foreign key to session_table with
     * ON DELETE CASCADE. Deleting a session row therefore removes its experiment row, provided the
     * SQLite connection has foreign key enforcement turned on.
     */
    public static class SessionExperimentEntry {
        public static final String TABLE_NAME = "session_experiment_table";
        public static final String ID = "id";
        public static final String SESSION_SERIAL = "session_serial";
        public static final String EXPERIMENT_ARRAY = "experiment_array";
        public static final String EXPERIMENTS_DROPPED_COUNT = "experiments_dropped_count";
        public static final String SESSION_SERIAL_FOREIGN_KEY = "session_serial_foreign_key";
        /**
         * CONSTRAINT and FOREIGN_KEY both carry spaces, so the last clause reads "CONSTRAINT
         * session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES
         * session_table(session_serial) ON DELETE CASCADE".
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + ID + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT" + COMMA_SEP
                + EXPERIMENT_ARRAY + TEXT_TYPE + COMMA_SEP
                + SESSION_SERIAL + INTEGER_TYPE +UNIQUE + COMMA_SEP
                + EXPERIMENTS_DROPPED_COUNT + INTEGER_TYPE + COMMA_SEP
                + CONSTRAINT + SESSION_SERIAL_FOREIGN_KEY + FOREIGN_KEY + "(" + SESSION_SERIAL + ")" + " REFERENCES "
                + SessionEntry.TABLE_NAME + "(" + SESSION_SERIAL + ")" + " ON DELETE CASCADE" +" )";
        public static final String SQL_DROP_TABLE =  DROP_TABLE + TABLE_NAME;
    }

    // Inner class that defines the table contents for termintations
    public static class TerminationsEntry implements BaseColumns {
        public static final String TABLE_NAME = "terminations_table";
        public static final String ID = "id";
        public static final String TEMPORARY_SERVER_TOKEN = "temporary_server_token";
        public static final String TERMINATION_STATE = "termination_state";
        public static final String STATE = "state";
        public static final String UUID = "uuid";
        public static final String LAST_ACTIVITY = "last_activity";
        /**
         * id here is a plain INTEGER with no primary key, so two rows may share an id. The last
         * piece expands to "uuid TEXT DEFAULT NULL)", which also closes the statement.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + ID + INTEGER_TYPE + COMMA_SEP
                + TEMPORARY_SERVER_TOKEN + TEXT_TYPE + COMMA_SEP
                + TERMINATION_STATE + TEXT_TYPE + COMMA_SEP
                + STATE + TEXT_TYPE + COMMA_SEP
                + UUID + TEXT_TYPE + DEFAULT + "NULL)";

        public static final String SQL_DELETE_ENTRIES = DELETE_FROM
                + TABLE_NAME;
        public static final String SQL_DROP_TABLE = DROP_TABLE + TABLE_NAME;

    }

    public static class BugsEntry implements BaseColumns {
        public static final String TABLE_NAME = "bugs_table";
        public static final String ID = "id";
        public static final String TYPE = "type";
        public static final String STATE = "state";
        public static final String MESSAGE = "message";
        public static final String VIEW_HIERARCHY = "view_hierarchy";
        public static final String CATEGORIES_LIST = "categories_list";
        public static final String BUG_STATE = "bug_state";
        public static final String TEMPORARY_SERVER_TOKEN = "temporary_server_token";
        public static final String CONNECTION_ERROR = "connection_error";
        public static final String ACTIONABLE_CONSENT = "actionable_consent";
        public static final String INITIAL_FRUSTRATING_EXPERIENCE_ID = "initial_frustrating_experience_id";
        public static final String BACKEND_FRUSTRATING_EXPERIENCE_ID = "backend_frustrating_experience_id";
        /**
         * id is a TEXT PRIMARY KEY, so a second plain insert with the same id fails unless the
         * caller chooses a conflict strategy. connection_error, actionable_consent and
         * backend_frustrating_experience_id default to NULL, while
         * initial_frustrating_experience_id is stored as an INTEGER.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + ID + TEXT_TYPE + " PRIMARY KEY" + COMMA_SEP
                + TEMPORARY_SERVER_TOKEN + TEXT_TYPE + COMMA_SEP
                + TYPE + TEXT_TYPE + COMMA_SEP
                + MESSAGE + TEXT_TYPE + COMMA_SEP
                + STATE + TEXT_TYPE + COMMA_SEP
                + BUG_STATE + TEXT_TYPE + COMMA_SEP
                + VIEW_HIERARCHY + TEXT_TYPE + COMMA_SEP
                + CATEGORIES_LIST + TEXT_TYPE + COMMA_SEP
                + CONNECTION_ERROR + TEXT_TYPE + DEFAULT + "NULL" + COMMA_SEP
                + ACTIONABLE_CONSENT + TEXT_TYPE + DEFAULT + "NULL" + COMMA_SEP
                + INITIAL_FRUSTRATING_EXPERIENCE_ID + INTEGER_TYPE + COMMA_SEP
                + BACKEND_FRUSTRATING_EXPERIENCE_ID + TEXT_TYPE + DEFAULT + "NULL" + " )";
        public static final String SQL_DELETE_ENTRIES = DELETE_FROM
                + TABLE_NAME;
        public static final String SQL_DROP_TABLE = DROP_TABLE + TABLE_NAME;

    }

    public static class FatalHangsEntry implements BaseColumns {
        public static final String TABLE_NAME = "fatal_hangs_table";
        public static final String ID = "id";
        public static final String TEMPORARY_SERVER_TOKEN = "temporary_server_token";
        public static final String UUID = "uuid";
        public static final String LAST_ACTIVITY = "last_activity";
        public static final String MESSAGE = "message";
        public static final String STATE = "state";
        public static final String MAIN_THREAD_DETAILS = "main_thread_details";
        public static final String FATAL_HANG_STATE = "fatal_hang_state";
        public static final String THREADS_DETAILS = "threads_details";
        /**
         * Every column is TEXT, including id and last_activity, and the table has no key or
         * uniqueness rule; uuid defaults to NULL.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + ID + TEXT_TYPE + COMMA_SEP
                + TEMPORARY_SERVER_TOKEN + TEXT_TYPE + COMMA_SEP
                + MESSAGE + TEXT_TYPE + COMMA_SEP
                + FATAL_HANG_STATE + TEXT_TYPE + COMMA_SEP
                + STATE + TEXT_TYPE + COMMA_SEP
                + MAIN_THREAD_DETAILS + TEXT_TYPE + COMMA_SEP
                + THREADS_DETAILS + TEXT_TYPE + COMMA_SEP
                + LAST_ACTIVITY + TEXT_TYPE + COMMA_SEP
                + UUID + TEXT_TYPE + DEFAULT + "NULL)";

        public static final String SQL_DELETE_ENTRIES = DELETE_FROM
                + TABLE_NAME;
        public static final String SQL_DROP_TABLE = DROP_TABLE + TABLE_NAME;

    }

    public static class SessionIncidentEntry {
        public static final String TABLE_NAME = "session_incident";
        public static final String ID = "id";
        public static final String SESSION_ID = "session_id";
        public static final String INCIDENT_ID = "incident_id";
        public static final String INCIDENT_TYPE = "incident_type";
        public static final String VALIDATION_STATUS = "validation_status";

        /**
         * The last column expands to "validation_status INTEGER DEFAULT 0 )", so rows start at 0
         * unless the insert supplies a value. id is a plain INTEGER with no primary key.
         */
        public static final String SQL_CREATE_TABLE = DatabaseContract.CREATE_TABLE + TABLE_NAME + " ( "
                + ID + DatabaseContract.INTEGER_TYPE + DatabaseContract.COMMA_SEP
                + SESSION_ID + DatabaseContract.TEXT_TYPE + DatabaseContract.COMMA_SEP
                + INCIDENT_ID + DatabaseContract.TEXT_TYPE + DatabaseContract.COMMA_SEP
                + INCIDENT_TYPE + DatabaseContract.TEXT_TYPE + DatabaseContract.COMMA_SEP
                + VALIDATION_STATUS + DatabaseContract.INTEGER_TYPE + DatabaseContract.DEFAULT + "0" + " )";

        public static final String SQL_DROP_TABLE = DatabaseContract.DROP_TABLE + TABLE_NAME;

        /**
         * This WHERE fragment has four placeholders, bound in order as session id, incident type,
         * row count and offset. Binding a session id, a type, 3 and 0 matches the three highest
         * ids among that session's incidents of that type; an offset of 3 would match the next
         * three.
         */
        public static final String LIMIT_CLAUSE = ID + " IN ( " + "SELECT "
                + ID + " FROM " + TABLE_NAME + " WHERE " + SESSION_ID + " = ? AND " + INCIDENT_TYPE + " = ?"
                + " ORDER BY " + ID + " DESC limit ? OFFSET ?" + " )";
    }

    public static class NorlaVoMetadataEntry {
        public static final String TABLE_NAME = "session_replay_metadata";
        public static final String SUUID = "suuid";
        public static final String START_TIME = "start_time";
        public static final String PARTIAL_ID = "partial_id";
        public static final String STATUS = "status";

        /**
         * No column is a key, so the same suuid can appear in several rows. start_time and
         * partial_id are INTEGER, and status is TEXT.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + SUUID + TEXT_TYPE + COMMA_SEP
                + START_TIME + INTEGER_TYPE + COMMA_SEP
                + PARTIAL_ID + INTEGER_TYPE + COMMA_SEP
                + STATUS + TEXT_TYPE + " )";

        public static final String SQL_DELETE_ENTRIES = DatabaseContract.DELETE_FROM
                + TABLE_NAME;

        public static final String SQL_DROP_TABLE = DatabaseContract.DROP_TABLE + TABLE_NAME;

    }

    public static class FeaturesFlagsEntry implements BaseColumns {
        public static final String TABLE_NAME = "features_flags";
        public static final String FEATURES_FLAGS_ID = "features_flags_id";
        public static final String FEATURES_FLAGS_KEY = "features_flags_key";
        public static final String FEATURES_FLAGS_VALUE = "features_flags_value";
        /**
         * The table-level UNIQUE (features_flags_key) ON CONFLICT IGNORE makes a plain insert
         * whose key is already stored skip that row without an error, so the old value stays.
         * Changing a stored value needs an UPDATE, or a delete first. The key must be non-null;
         * the value may be null.
         */
        public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                + FEATURES_FLAGS_ID + " INTEGER PRIMARY KEY" + " " + AUTOINCREMENT + COMMA_SEP
                + FEATURES_FLAGS_KEY + TEXT_TYPE + " NOT NULL" + COMMA_SEP
                + FEATURES_FLAGS_VALUE + TEXT_TYPE + " NULL " + COMMA_SEP
                + " UNIQUE " + "(" + FEATURES_FLAGS_KEY + ")"+ " ON CONFLICT IGNORE"+");";
        public static final String SQL_DROP_TABLE = DROP_TABLE+ TABLE_NAME;
        /**
         * Removes every flag row. Because the id is AUTOINCREMENT, rows inserted afterwards keep
         * counting up from the highest id ever used rather than starting again at 1.
         */
        public static final String SQL_DELETE_ENTRIES = DELETE_FROM +TABLE_NAME;
    }

    public static class SessionFeaturesFlagsEntry {
        public static final String TABLE_NAME = "session_features_flags_table";
        public static final String ID = "id";
        public static final String SESSION_SERIAL = "session_serial";
        public static final String FEATURES_FLAGS_ARRAY = "features_flags_array";
        public static final String SESSION_SERIAL_FOREIGN_KEY = "session_serial_foreign_key";
        /**
         * Has the same shape as the experiment table: one flags row per session serial, removed by
         * cascade when its session row is deleted while foreign keys are enforced. PRIMARY_KEY
         * followed by AUTOINCREMENT yields "id INTEGER PRIMARY KEY  AUTOINCREMENT ,", and SQLite
         * ignores the extra spaces.
         */
        public static final String SQL_CREATE_TABLE = CREATE_TABLE + TABLE_NAME + " ( "
                + ID + INTEGER_TYPE + PRIMARY_KEY + AUTOINCREMENT + COMMA_SEP
                + SESSION_SERIAL + INTEGER_TYPE + UNIQUE + COMMA_SEP
                + FEATURES_FLAGS_ARRAY + TEXT_TYPE + COMMA_SEP
                + CONSTRAINT + SESSION_SERIAL_FOREIGN_KEY + FOREIGN_KEY + "(" + SESSION_SERIAL + ")" + " REFERENCES "
                + SessionEntry.TABLE_NAME + "(" + SESSION_SERIAL + ")" + " ON DELETE CASCADE"+");";
        public static final String SQL_DROP_TABLE = DROP_TABLE + TABLE_NAME;
    }
}
