/*
 * Holds two shared Executor singletons, created once at class load, one package-private.
 */
package o;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor PASSWORD_EXECUTOR = new PasswordStatusExecutor();
    static final Executor LOCK_EXECUTOR = new LockStatusExecutor();

    private AppExecutors() {
    }
}
