/*
 * Singleton Runnable that does nothing; the private constructor keeps INSTANCE unique.
 */
package core;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE;

    static {
        INSTANCE = new NoOpRunnable();
    }

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
