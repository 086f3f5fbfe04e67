/*
 * Holds one database helper for the process, created lazily from the shared context provider under
 * the class lock; release() closes and drops it so the next access builds it again.
 */
package o;

import android.content.Context;

public class DatabaseManager {

    private static DbHelper dbHelper;
    private static DatabaseManager instance;

    public static void deleteAll() {

        synchronized (DatabaseManager.class) {
            // getDbHelper() reopens the helper before the deletes; the three tables are emptied in
            // this order while the class lock is held.
            DbHelper dbHelper = getInstance()
                    .getDbHelper();
            dbHelper.execute("DELETE FROM attachments");
            dbHelper.execute("DELETE FROM crashes_table");
            dbHelper.execute("DELETE FROM experiments_table");
        }
    }

    public static DatabaseManager getInstance() throws IllegalStateException {
        synchronized (DatabaseManager.class) {
            // With no instance, initialization falls back to the provider's context; if that is
            // null too, IllegalStateException is thrown.
            if (instance == null) {
                if (ContextProvider.getContext() != null) {
                    SdkLogger.v("IBG-Core", "Initializing database manager");
                    init(ContextProvider.getContext());
                } else {
                    throw new IllegalStateException("DatabaseManager is not initialized, call init(..) method first.");
                }
            }
            return instance;
        }
    }

    public static void init(Context context) {
        synchronized (DatabaseManager.class) {
            // A second init call is ignored, so the helper built from the first context stays.
            if (instance == null) {
                instance = new DatabaseManager();
                dbHelper = new DbHelper(DbFactory.create(context));
            }
        }
    }

    public static void release() {
        synchronized (DatabaseManager.class) {
            if (dbHelper != null) {
                dbHelper.close();
                dbHelper = null;
            }
            instance = null;
        }
    }

    public DbHelper getDbHelper() {
        synchronized (DatabaseManager.class) {
            // After release() the helper is null, so getInstance() recreates it; open() then runs
            // on every call.
            if (dbHelper == null) {
                getInstance();
            }
            dbHelper.open();
            return dbHelper;
        }
    }

    public boolean isReady(Context context) {
        synchronized (this) {
            return dbHelper.isReady(context);
        }
    }
}
