/*
 * Calling register deletes from each of five fixed tables in list order through the shared
 * DatabaseManager, passing null for both filter arguments.
 */
package o;

import java.util.List;

public abstract class SdkTableCleaner {
    private static final List<String> names = CollectionUtils.listOf(new String[]{"sdk_events", "diagnostics_custom_traces", "custom_traces_attributes", "non_fatal", "non_fatal_occurrence"});

    public static final void register() {
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        for (String name : names) {
            databaseManager.delete(name, null, null);
        }
    }
}
