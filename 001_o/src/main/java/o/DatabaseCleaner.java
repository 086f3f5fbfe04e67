/*
 * Wipes locally held data in layers. clearPrimaryStores empties four caches, clearStorage removes
 * preferences, the database and stored files, and clearAll runs those two in that order.
 * clearTables keeps the database itself, resetting preferences and settings and then deleting from
 * four named tables.
 */
package o;

import android.content.Context;

import java.util.List;

public final class DatabaseCleaner {
    public final void clearPrimaryStores() {
        CacheStores.clearSessionCache();
        CacheStores.clearReportCache();
        CacheStores.clearLogCache();
        CacheStores.clearAttachmentCache();
    }

    public final void clearStorage() {
        Context context = AppContextHolder.getContext();
        // Without an application context the storage steps are skipped with no error, so nothing
        // is deleted.
        if (context != null) {
            PreferenceStore.getInstance().clearPreferences(context);
            DatabaseManager.getInstance().deleteDatabase(context);
            FileStorage.getInstance().deleteAll(context);
        }
    }

    public final void clearAll() {
        clearPrimaryStores();
        clearStorage();
    }

    public final void clearTables() {
        if (AppContextHolder.getContext() != null) {
            PreferenceStore.reset();
            SettingsCache.clearSettings();
            DatabaseManager database = DatabaseManager.getInstance();
            database.delete("bugs_table", (String) null, (List) null);
            database.delete("fatal_hangs_table", (String) null, (List) null);
            database.delete("terminations_table", (String) null, (List) null);
            database.delete("session_replay_metadata", (String) null, (List) null);
        }
    }
}
