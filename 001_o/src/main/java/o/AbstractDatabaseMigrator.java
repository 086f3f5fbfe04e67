/*
 * Runs one step in a chain of schema migrations. migrate does nothing unless the step's version is
 * above the old version. Otherwise it runs the chained step first and then calls
 * onMigrationComplete. runMigration executes an action and logs and rethrows any failure.
 */
package o;

import com.draravel.guidanz.pic.Action;

import kotlin.ResultKt;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import kotlin.Result;

public abstract class AbstractDatabaseMigrator implements DatabaseMigration {
    private final SQLiteDatabase database;

    public AbstractDatabaseMigrator(SQLiteDatabase db) {
        this.database = db;
    }

    protected abstract int getVersion();

    protected abstract DatabaseMigration getNextMigration();

    public abstract void onMigrationComplete();

    private final boolean needsMigration(int oldVersion) {
        return getVersion() > oldVersion;
    }

    @Override
    public final void migrate(int oldVersion) {
        // Example: with getVersion() returning 3, an oldVersion of 2 runs the step, while 3 or
        // higher returns at once without touching the chain.
        if (!needsMigration(oldVersion)) return;
        DatabaseMigration next = getNextMigration();
        if (next != null) {
            // The chained step gets the same oldVersion and applies its own check. It finishes
            // before this step's completion callback.
            next.migrate(oldVersion);
        }
        onMigrationComplete();
    }

    protected final void runMigration(Action migrationAction) {
        Object wrapped;
        try {
            wrapped = (migrationAction.invoke());
        } catch (Throwable e) {
            wrapped = (ResultKt.createFailure(e));
        }
        // A thrown Throwable and a returned Result.Failure both count as failure. The original
        // exception is rethrown unchecked after logging.
        Throwable ex = (wrapped instanceof Result.Failure ? ((Result.Failure) wrapped).exception : null);
        if (ex != null) {
            String msg = String.format("Error while migrating to DB version: %d}",
                    Arrays.copyOf(new Object[]{getVersion()}, 1));
            SdkLogger.error("IBG-Core", msg, ex);
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any Throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
