/*
 * Accumulates segment timing figures and exposes a pending value through read(). The setters don't
 * simply overwrite: the segment end and pending value keep the smallest positive value seen, the
 * maximum end keeps the largest, and the duration comes from their difference.
 */
package core;

import java.util.concurrent.TimeUnit;

public final class SegmentTimings extends TimingsBase implements LongSource {
    private long maxEnd;
    private Long pendingValue;
    private long segmentEnd;
    private long segmentStart;

    public long getMaxEnd() {
        return this.maxEnd;
    }

    public long getSegmentEnd() {
        return this.segmentEnd;
    }

    @Override
    public void setSegmentEnd(long value) {
        // Once segmentEnd is positive, later values can only lower it: 500 then 300 gives 300, and
        // a following 700 keeps 300.
        long current = this.segmentEnd;
        if (current > 0) {
            value = Math.min(current, value);
        }
        this.segmentEnd = value;
    }

    @Override
    public void setMaxEnd(long value) {
        this.maxEnd = Math.max(this.maxEnd, value);
    }

    @Override
    public void setSegmentStart(long value) {
        this.segmentStart = value;
    }

    @Override
    public void setPendingValue(Long value) {
        Long current = this.pendingValue;
        // If either side is null, value is stored as given, so passing null clears the pending
        // value.
        if (!(current == null || value == null)) {
            if ((current != null ? current.longValue() : 0) > 0) {
                Long latest = this.pendingValue;
                value = Long.valueOf(Math.min(latest != null ? latest.longValue() : 0, value.longValue()));
            }
        }
        this.pendingValue = value;
    }

    // Elapsed nanoseconds converted to milliseconds, never less than segmentStart.
    @Override
    public long getDuration() {
        // For example, a maxEnd of 5,000,000 and a segmentEnd of 2,000,000 give 3 ms; with a
        // segmentStart of 10 the result is 10.
        return Math.max(TimeUnit.NANOSECONDS.toMillis(getMaxEnd() - getSegmentEnd()), this.segmentStart);
    }

    @Override
    public Long read() {
        return this.pendingValue;
    }
}
