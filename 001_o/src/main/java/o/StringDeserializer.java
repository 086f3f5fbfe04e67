/*
 * Thread factory that makes each task set its own thread priority before running. A throwable from
 * the task is logged as a warning and not rethrown. If the inherited newThread throws, the factory
 * returns null.
 */
package o;

public class StringDeserializer extends ThreadFactoryBase {

    private final int priority;

    public StringDeserializer(String name, int priority) {
        super(name);
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        Runnable awareRunnable = () -> {
            try {
                // Called inside the new thread, so it sets that thread's priority and leaves the
                // creating thread unchanged.
                android.os.Process.setThreadPriority(priority);
                r.run();
            } catch (Throwable t) {
                SdkLogger.warn("IBG-Core", "Creating new thread (" + getThreadName() + ") threw an exception: " + t);
            }
        };

        try {
            return super.newThread(awareRunnable);
        } catch (Throwable ignored) {
        }

        return null;
    }
}
