/*
 * Deletes expired records, table by table, as set out by a list of sync configs. syncAll takes
 * each config's table, its policy's maximum age and its exclusion list, then checks every record
 * in that table. A record that is expired and not in conflict has its row deleted by key and
 * timestamp inside a transaction. scheduleSync runs the same pass on BackgroundExecutor instead of
 * the calling thread.
 */
package o;

import java.util.Iterator;
import java.util.List;

public class RecordSyncer {
    /**
     * Raw list of SyncConfig; syncAll casts each element, so an element of any other type throws
     * ClassCastException.
     */
    private final List configs;

    public RecordSyncer(List configs) {
        this.configs = configs;
    }

    public void syncAll() {
        for (SyncConfig config : (List<SyncConfig>) this.configs) {
            syncEntry(config);
        }
    }

    public void scheduleSync() {
        BackgroundExecutor.execute(new Runnable() {
            public void run() {
                RecordSyncer.this.syncAll();
            }
        });
    }

    void syncEntry(SyncConfig config) {
        syncEntries(config.getTable(), config.getPolicy().getMaxAge(), config.getExclusions());
    }

    void syncEntries(SyncTable table, long maxAge, List exclusions) {
        processValues(table.getName(), table.getRecords(), maxAge, exclusions);
    }

    void processValues(String tableName, List records, long maxAge, List exclusions) {
        for (SyncRecord record : (List<SyncRecord>) records) {
            if (isExpired(record, maxAge) && !hasConflict(record, exclusions)) {
                updateRow(tableName, record);
            }
        }
    }

    void updateRow(String tableName, SyncRecord record) {
        Database database = DatabaseManager.getInstance().getDatabase();
        // Matching on both key and timestamp leaves in place any row whose timestamp no longer
        // equals the record's.
        String whereClause = record.getKeyColumn().getName() + " = ? AND " + record.getTimestampColumn().getName() + " = ?";
        String[] whereArgs = {(String) record.getKeyColumn().getValue(), ((Long) record.getTimestampColumn().getValue()).toString()};
        try {
            // setTransactionSuccessful is reached only when delete returns without throwing;
            // endTransaction and close run in every case.
            database.beginTransaction();
            database.delete(tableName, whereClause, whereArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    // A timestamp of 0 means the record never expires.
    boolean isExpired(SyncRecord record, long maxAge) {
        long longValue = ((Long) record.getTimestampColumn().getValue()).longValue();
        boolean expired = false;
        if (longValue == 0) {
            return false;
        }
        // Timestamps are in milliseconds and the test is strictly greater: with maxAge 60000, a
        // record stamped 90000 ms ago is expired, while one stamped exactly 60000 ms ago is not.
        if (System.currentTimeMillis() - ((Long) record.getTimestampColumn().getValue()).longValue() > maxAge) {
            expired = true;
        }
        return expired;
    }

    boolean hasConflict(SyncRecord record, List exclusions) {
        Iterator iterator = exclusions.iterator();
        // An empty exclusion list yields false, so the record counts as having no conflict.
        if (iterator.hasNext()) {
            SyncExclusion.check(iterator.next());
            throw null;
        }
        return false;
    }
}
