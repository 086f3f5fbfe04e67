package o;

import android.view.MotionEvent;

// Estimates the scroll-axis velocity from a short cyclic history of motion samples.
// When no sample arrives for more than ASSUME_POINTER_STOPPED_MS, the history is cleared.
class TouchVelocityTracker {
    static private final int HISTORY_SIZE = 20;                 // max motion points taken in account
    static private final long HORIZON_MS = 100L;                // max age of a sample relative to the newest one
    static private final long ASSUME_POINTER_STOPPED_MS = 40L;  // considered max time of no update

    private final float[] positions;
    private final long[] timestamps;
    // Contains the current estimation of the velocity, scaled by the units given to computeCurrentVelocity.
    private float velocity;
    private int size;
    private int index; // Reference to the last point in the history

    TouchVelocityTracker() {
        positions = new float[HISTORY_SIZE];
        timestamps = new long[HISTORY_SIZE];
        velocity = 0f;
        size = 0;
        index = 0;
    }

    void addMovement(final MotionEvent motionEvent) {
        final long timestamp = motionEvent.getEventTime();
        // A gap longer than 40 ms since the previous sample drops the history, so this sample
        // starts a fresh one.
        if ((size != 0) && (timestamp - timestamps[index]) > ASSUME_POINTER_STOPPED_MS) {
            clear();
        }
        // The index advances before writing. clear keeps the index, so new samples continue from
        // the last slot.
        index = (index + 1) % HISTORY_SIZE;
        int cyclicIndex = index;
        // Once full, size stays at 20 and each new sample overwrites the oldest.
        if (size != HISTORY_SIZE) {
            ++size;
        }
        // Each stored value is used as the displacement of its own segment, not as an absolute
        // position.
        positions[cyclicIndex] = motionEvent.getAxisValue(MotionEvent.AXIS_SCROLL);
        timestamps[cyclicIndex] = timestamp;
    }

    // Equivalent to computeCurrentVelocity(units, Float.MAX_VALUE)
    void computeCurrentVelocity(final int units) {
        computeCurrentVelocity(units, Float.MAX_VALUE);
    }

    /**
     * calculateVelocity is per millisecond, so units 1000 gives per second: 0.5 becomes 500. The
     * sign of maxVelocity is ignored, and the clamp range is [-|max|, |max|].
     */
    void computeCurrentVelocity(final int units, final float maxVelocity) {
        velocity = calculateVelocity() * units;
        if (velocity < -Math.abs(maxVelocity)) {
            velocity = -Math.abs(maxVelocity);
        } else if (velocity > Math.abs(maxVelocity)) {
            velocity = Math.abs(maxVelocity);
        }
    }

    /**
     * Only the scroll axis is tracked; any other axis reads 0.
     */
    float getVelocity(final int axis) {
        return (axis == MotionEvent.AXIS_SCROLL) ? velocity : 0;
    }

    /***
     * Clears the motion history by resetting size and velocity to 0.
     * Cursor still points to the last updated slot.
     */
    private void clear() {
        size = 0;
        velocity = 0;
    }

    private float calculateVelocity() {
        if (size < 2) {
            return 0f;
        }

        // Drops the samples that are older than HORIZON_MS relative to the newest one.
        int cursor = (index + HISTORY_SIZE - (size - 1)) % HISTORY_SIZE;
        final long newestTimestamp = timestamps[index];
        // Trimming lowers size for good, so dropped samples are never reconsidered. The loop stops
        // at the newest sample, whose age is 0.
        while ((newestTimestamp - timestamps[cursor]) > HORIZON_MS) {
            --size;
            cursor = (cursor + 1) % HISTORY_SIZE;
        }
        final long oldestTimestamp = timestamps[cursor];
        if (size < 2) {
            return 0f;
        }

        if (size == 2) {
            final int nextCursor = (cursor + 1) % HISTORY_SIZE;
            if (oldestTimestamp == timestamps[nextCursor]) {
                return 0f;
            }
            // With two samples, 4 units over 8 ms gives 0.5 per ms.
            return positions[nextCursor] / (timestamps[nextCursor] - oldestTimestamp);
        }

        // Accumulates the energy-like work of the successive segment velocities.
        float work = 0f;
        int segments = 0;
        for (int it = 0; it < size - 1; ++it) {
            // This may exceed HISTORY_SIZE; the modulo is applied where the slot is read.
            final int prevCursor = it + cursor;
            final long startTime = timestamps[prevCursor % HISTORY_SIZE];
            final int nextCursor = (prevCursor + 1) % HISTORY_SIZE;
            // Segments with equal timestamps are skipped to avoid dividing by zero.
            if (timestamps[nextCursor] != startTime) {
                ++segments;
                final float previousVelocity = signedSqrt(work);
                final float segmentVelocity = positions[nextCursor] / (timestamps[nextCursor] - startTime);
                work += (segmentVelocity - previousVelocity) * Math.abs(segmentVelocity);
                // Halving makes work = v*|v|/2, so signedSqrt returns exactly v. For v = 3, work
                // is 4.5 and signedSqrt gives 3.
                if (segments == 1) {
                    work *= 0.5f;
                }
            }
        }
        return signedSqrt(work);
    }

    // Computes sqrt(2 * |value|) preserving the value sign.
    private static float signedSqrt(final float value) {
        return ((value < 0) ? -1f : 1f) * (float) Math.sqrt(Math.abs(value) * 2f);
    }
}
