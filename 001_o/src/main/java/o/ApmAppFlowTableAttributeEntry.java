package o;

import kotlin.Metadata;

@Metadata(d1 = { "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\f\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0011\u0010\b\u001a\u00020\u00048F\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\u0011\u0010\u000b\u001a\u00020\u00048F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\nR\u0011\u0010\r\u001a\u00020\u00048F\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\nR\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010" }, d2 = { "Lcom/instabug/library/internal/storage/cache/db/contract/apm/ApmAppFlowTableAttributeEntry;", "", "()V", "COLUMN_FLOW_ID", "", "COLUMN_ID", "COLUMN_KEY", "COLUMN_VALUE", "CREATE_TABLE_QUERY", "getCREATE_TABLE_QUERY", "()Ljava/lang/String;", "DELETE_ALL", "getDELETE_ALL", "DROP_TABLE_QUERY", "getDROP_TABLE_QUERY", "TABLE_NAME", "instabug-core_defaultUiRelease" }, k = 1, mv = { 1, 8, 0 }, xi = 48)
public final class ApmAppFlowTableAttributeEntry
{
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_FLOW_ID = "flow_id";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_VALUE = "value";
    public static final String TABLE_NAME = "apm_flow_attribute";
    public static final ApmAppFlowTableAttributeEntry INSTANCE;
    
    static {
        INSTANCE = new ApmAppFlowTableAttributeEntry();
    }
    
    private ApmAppFlowTableAttributeEntry() {
    }
    
    public final String getCREATE_TABLE_QUERY() {
        return "CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )";
    }
    
    public final String getDROP_TABLE_QUERY() {
        return "DROP TABLE IF EXISTS apm_flow_attribute";
    }
    
    public final String getDELETE_ALL() {
        return "DELETE FROM apm_flow_attribute";
    }
}
