/*
 * Measures time between a muted tick and the next unmuted tick and adds it to a running total,
 * while holding a weakly referenced Reader made by the factory. attach creates the Reader with
 * this object as its callback, so the Reader's onTick calls drive the totals. onTick(true) records
 * a start time, and onTick(false) closes the interval. getAccumulatedDelta reports the total only
 * once it is positive. release closes the Reader and clears all state.
 */
package o;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ResettableRef implements Resettable, Reader.ReaderCallback {
    private final ReaderFactory factory;
    /**
     * Held weakly so the Reader can be collected; attach makes a new one once the reference is
     * cleared or null.
     */
    private WeakReference readerRef;
    /**
     * Start time of the open interval, or null when none is open.
     */
    private Long pendingStart;
    private long accumulatedDelta;

    public ResettableRef(ReaderFactory factory) {
        Preconditions.checkNotNull(factory, "");
        this.factory = factory;
    }

    @Override
    public Long getAccumulatedDelta() {
        Long l = Long.valueOf(this.accumulatedDelta);
        // A total of zero or less reads as null, as it does before the first completed interval or
        // after release.
        if (l.longValue() <= 0) {
            return null;
        }
        return l;
    }

    @Override
    public void attach(Activity activity) {
        Preconditions.checkNotNull(activity, "");
        Reference reference = this.readerRef;
        Reader reader = reference != null ? (Reader) reference.get() : null;
        // A live Reader is kept as is, so a later attach with another activity does not replace
        // it.
        if (reader == null) {
            this.readerRef = new WeakReference(this.factory.create(activity, this));
        }
    }

    @Override
    public void release() {
        Reference reference = this.readerRef;
        if (reference != null) {
            Reader reader = (Reader) reference.get();
            if (reader != null) {
                reader.close();
            }
        }
        this.readerRef = null;
        this.pendingStart = null;
        this.accumulatedDelta = 0L;
    }

    @Override
    public void onTick(boolean mute, long tipTimeMs) {
        if (mute) {
            // A second muted tick overwrites the start, so the earlier open interval is dropped.
            this.pendingStart = Long.valueOf(tipTimeMs);
        } else {
            onStop(tipTimeMs);
        }
    }

    // Adds the time elapsed since a positive pending start to the accumulated delta.
    private ValueResult onStop(long tipTimeMs) {
        Long l = this.pendingStart;
        if (l != null) {
            // A start of zero or less is not added and stays pending. For example, a start of 1000
            // and a stop of 1600 add 600 and clear the pending start.
            Long valid = l.longValue() > 0 ? l : null;
            if (valid != null) {
                long start = valid.longValue();
                this.accumulatedDelta += tipTimeMs - start;
                this.pendingStart = null;
                return ValueResult.CHANGED;
            }
        }
        return null;
    }
}
