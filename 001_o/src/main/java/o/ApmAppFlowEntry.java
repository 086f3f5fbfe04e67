/*
 * Defines the apm_flow table as a stateless singleton that holds its column names and the fixed
 * SQL used on it. Callers use the constants to build their own queries. The three getters return
 * constant strings that drop the table, create it, or delete all of its rows.
 */
package o;

public final class ApmAppFlowEntry {
    public static final String COLUMN_APM_SESSION_ID = "apm_session_id";
    public static final String COLUMN_APP_LAUNCH_ID = "app_launch_id";
    public static final String COLUMN_END_REASON = "end_reason";
    public static final String COLUMN_END_TIME_MU = "end_time_mu";
    public static final String COLUMN_FIRST_CORE_SESSION_ID = "first_core_session_id";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IS_BACKGROUND = "is_background";
    public static final String COLUMN_IS_ENDED = "is_ended";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_START_TIMESTAMP_MU = "start_time_stamp_mu";
    public static final String COLUMN_START_TIME_MU = "start_time_mu";
    public static final ApmAppFlowEntry INSTANCE = new ApmAppFlowEntry();
    public static final String TABLE_NAME = "apm_flow";

    private ApmAppFlowEntry() {
    }

    public final String getDROP_TABLE_QUERY() {
        return "DROP TABLE IF EXISTS apm_flow";
    }

    public final String getCREATE_TABLE_QUERY() {
        // Each row points at apm_session_table through apm_session_id, and ON DELETE CASCADE
        // removes a flow when its session is deleted. SQLite enforces this only on connections
        // that have foreign keys enabled. When an insert leaves out end_reason or is_ended, they
        // default to 0.
        return "CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT  0 ,first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )";
    }

    public final String getDELETE_ALL() {
        return "DELETE FROM apm_flow";
    }
}
