/*
 * Runs when moving bugs into the encrypted database fails: it runs a cleanup task made at
 * construction, then logs the error and reports a MigrationInterruptedException that carries the
 * original message.
 */
package app;

import o.SdkLogger;

public class BugsMigrationFailureHandler implements MigrationFailureCallback {

    private final java.lang.Exception exception;
    private CleanupTask processor;

    @Override
    public void run() {
        processor.run();
        SdkLogger.logError("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", exception);
        ErrorReporter
                .reportError(new com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException(exception.getMessage()), "Failed to migrate bugs to encrypted DB, dropping them.");
    }

    public BugsMigrationFailureHandler(java.lang.Exception e) {
        exception = e;
        processor =
                CleanupTasks.create();
    }
}
