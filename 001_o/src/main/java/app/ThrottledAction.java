package app;

/**
 * Lets an action or value through at most once per intervalMillis, measured by wall-clock time
 * since the last accepted call.
 */
@SuppressWarnings("UnusedDeclaration")
public class ThrottledAction {
    private final long intervalMillis;
    /**
     * Starts at 0, so the first call passes. reset() restores that state.
     */
    private long lastRunMillis;

    public ThrottledAction(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    private long elapsedSinceLastRun() {
        return System.currentTimeMillis() - lastRunMillis;
    }

    private void setLastRun(long lastRun) {
        lastRunMillis = lastRun;
    }

    public void runIfReady(Runnable runnable) {
        // With an interval of 1000 and a last run at 5000, a call at 5999 is skipped and a call at
        // 6000 runs.
        if (elapsedSinceLastRun() >= intervalMillis) {
            setLastRun(System.currentTimeMillis());
            runnable.run();
        }
    }

    public void reset() {
        lastRunMillis = 0L;
    }

    /**
     * Returns the given Maybe unchanged and records the time when ready. Otherwise it returns an
     * empty Maybe.
     */
    public <T> Maybe<T> ifReady(Maybe<T> supplier) {
        if (elapsedSinceLastRun() >= intervalMillis) {
            setLastRun(System.currentTimeMillis());
            return supplier;
        }
        return Maybe.empty();
    }
}
