/*
 * Converts a TimeValue to whole milliseconds or seconds through TimeUnit, which truncates; each
 * method rejects a null value first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnits {
    public static final long toMillis(TimeValue timeValue) {
        Intrinsics.checkNotNull(timeValue, "");
        // The two parts are summed before truncating, so 1500 and 600 give 2 ms, not 1.
        return TimeUnit.MICROSECONDS.toMillis(timeValue.getMicros() + timeValue.getSubMicros());
    }

    public static final long toSeconds(TimeValue timeValue) {
        Intrinsics.checkNotNull(timeValue, "");
        return TimeUnit.MICROSECONDS.toSeconds(timeValue.getAllMicros());
    }
}
