/*
 * Holds one shared executor, created when the class loads from ExecutorFactory with the thread
 * name "GAC_Transform" and argument 1.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class DiagnosticSessionHistory {
    private static final ExecutorService EXECUTOR = ExecutorFactory.getInstance().create(new ThreadNameFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
