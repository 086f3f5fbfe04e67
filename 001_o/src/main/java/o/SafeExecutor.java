package o;

import internal.ThrowingSupplier;

/**
 * A class that can safely execute target operations, with different exception handlers and loggers.
 */
public final class SafeExecutor {

    private static final String TAG = "ExceptionHandler";

    /**
     * Each instance holds one handler. Every builder method replaces it, so the last call wins.
     */
    private ExceptionCallback handler = new ExceptionLogger();

    /**
     * Execute the actual runnable.
     */
    public void execute(ThrowingRunnable runnable) {
        try {
            runnable.run();
        } catch (java.lang.Exception ex) {
            handler.handle(ex);
        }
    }

    /**
     * Call the actual supplier.
     */
    public <T> T call(ThrowingSupplier<T> supplier) {
        try {
            return supplier.get();
        } catch (java.lang.Exception ex) {
            handler.handle(ex);
        }
        // Returns null after a failure, so callers cannot tell a failure from a supplier that
        // returned null.
        return null;
    }

    /**
     * Ignore exceptions raised while executing.
     *
     * @return reference to self.
     */
    public SafeExecutor ignoreExceptions() {
        // Exceptions are swallowed with no logging.
        handler = new NoOpExceptionCallback();
        return this;
    }

    /**
     * @return log any raised exceptions internally.
     */
    public SafeExecutor logExceptions() {
        // Logs under the fixed tag "ExceptionHandler".
        handler = new TaggedExceptionLogger(TAG);
        return this;
    }

    /**
     * Allow providing a custom exception handler on our own.
     *
     * @return reference to self.
     */
    public SafeExecutor setHandler(ExceptionCallback handler) {
        // Passing null makes the next caught exception throw NullPointerException from the catch
        // block in place of the original.
        this.handler = handler;
        return this;
    }

    /**
     * Go back to the default handler.
     *
     * @return reference to self.
     */
    public SafeExecutor useDefaultHandler() {
        handler = new ExceptionLogger();
        return this;
    }

    /**
     * Log raised exceptions with a custom tag.
     *
     * @param tag the tag to add into logs.
     *
     * @return reference to self.
     */
    public SafeExecutor logExceptions(String tag) {
        handler = new TaggedExceptionLogger(tag);
        return this;
    }

    /**
     * Try to call the actual callable. If there is an internal error, the actual
     * {@link ExceptionCallback} callback will be called, plus return the default value (defValue).
     *
     * @param supplier the target supplier
     * @param defValue the default value to return if we have an internal error or a null result
     *
     * @param <T> the generic type of the result.
     *
     * @return the actual result, or the default value if an error has thrown.
     */
    public <T> T callOrDefault(ThrowingSupplier<T> supplier, T defValue) {
        try {
            final T val = supplier.get();
            // A null result also maps to defValue, so defValue covers both failure and null.
            return val != null ? val : defValue;
        } catch (java.lang.Exception ex) {
            handler.handle(ex);
        }

        return defValue;
    }
}
