/*
 * Holds one process-wide instance that forwards time-bound queries and updates to the
 * TimeBoundSettings singleton, taking the instance's lock on each call. Until settings are
 * available, each getter returns -1 or false and each setter does nothing. The static lifecycle
 * methods lock on the class, while the instance methods lock on the instance.
 */
package o;

public class TimeBoundedHolder implements TimeBounded {

    private static TimeBoundedHolder INSTANCE;

    private TimeBoundedHolder() {
    }

    /**
     * Replaces any existing instance; older references still forward correctly because the holder
     * keeps no state of its own.
     */
    public static void init() {
        synchronized (TimeBoundedHolder.class) {
            INSTANCE = new TimeBoundedHolder();
            TimeBoundSettings.init();
        }
    }

    /**
     * Releases the cache before the settings and then drops the instance, so a later getInstance
     * builds a new holder without calling TimeBoundSettings.init.
     */
    public static void release() {
        synchronized (TimeBoundedHolder.class) {
            TimeBoundCache.release();
            TimeBoundSettings.release();
            INSTANCE = null;
        }
    }

    public static TimeBoundedHolder getInstance() {
        TimeBoundedHolder timeBoundedHolder;
        synchronized (TimeBoundedHolder.class) {
            if (INSTANCE == null) {
                INSTANCE = new TimeBoundedHolder();
            }
            timeBoundedHolder = INSTANCE;
        }
        return timeBoundedHolder;
    }

    /**
     * -1 signals that no settings are available.
     */
    public long getStartTime() {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                return TimeBoundSettings.getInstance().getStartTime();
            }
        }
        return -1L;
    }

    @Override // o.TimeBounded
    public void setTimeBound(int timeBoundMin) {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                TimeBoundSettings.getInstance().setTimeBound(timeBoundMin);
            }
        }
    }

    public boolean isEnabled() {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                return TimeBoundSettings.getInstance().isEnabled();
            }
        }
        return false;
    }

    @Override // o.TimeBounded
    public void setDuration(long durationMilli) {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                TimeBoundSettings.getInstance().setDuration(durationMilli);
            }
        }
    }

    // True only while the current time lies strictly between the configured start and end.
    @Override // o.TimeBounded
    public boolean isWithinTimeBound() {
        synchronized (this) {
            TimeBoundSettings settings = TimeBoundSettings.getInstance();
            boolean z = false;
            if (settings != null) {
                long timeBoundStart = TimeBoundSettings.getInstance().getTimeBoundStart();
                long timeBoundEnd = TimeBoundSettings.getInstance().getTimeBoundEnd();
                long currentTime = System.currentTimeMillis();
                // A start or end of 0 counts as unset. With start 1000 and end 2000, a current
                // time of 1500 gives true, while 1000 or 2000 give false because both comparisons
                // are strict.
                if (timeBoundStart != 0 && timeBoundEnd != 0 && currentTime > timeBoundStart && currentTime < timeBoundEnd) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    public void setEndTime(long durationMilli) {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                TimeBoundSettings.getInstance().setEndTime(durationMilli);
            }
        }
    }

    public void setEnabled(boolean isEnabled) {
        synchronized (this) {
            if (TimeBoundSettings.getInstance() != null) {
                TimeBoundSettings.getInstance().setEnabled(isEnabled);
            }
        }
    }
}
