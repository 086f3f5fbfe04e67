package o;

import java.util.concurrent.TimeUnit;

public final class FrameDurationTracker implements FrameTimer
{
    private long lastFrameNanos;
    
    public FrameDurationTracker() {
        this.lastFrameNanos = -1L;
    }
    
    @Override
    public void reset() {
        this.lastFrameNanos = -1L;
    }
    
    // Returns the time since the previous call in microseconds, or null when there was no
    // previous call or the interval does not exceed the threshold.
    @Override
    public Long recordInterval(final long nowNanos, final float threshold) {
        final Long durationMicros = TimeUnit.NANOSECONDS.toMicros(nowNanos - this.lastFrameNanos);
        Long n;
        // A stored timestamp of zero also counts as no previous frame.
        if (this.lastFrameNanos > 0L) {
            n = durationMicros;
        }
        else {
            n = null;
        }
        Long n2;
        // Threshold is in microseconds: 16666666 ns becomes 16666, exceeding 16000.
        if (n != null && n > threshold) {
            n2 = n;
        }
        else {
            n2 = null;
        }
        // Updated on every call, even when null is returned.
        this.lastFrameNanos = nowNanos;
        return n2;
    }
}
