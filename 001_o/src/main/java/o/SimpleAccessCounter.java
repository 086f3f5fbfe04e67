/*
 * Counts accesses and records the time of the first increment. Increments also stamp that time
 * once, while decrements only lower the count.
 */
package o;

public final class SimpleAccessCounter implements AccessCounter {
    /** Entry counter */
    private int count;
    /** First access timestamp. */
    private Long timestamp;

    @Override
    public void increment() {
        // Goes through setCount so that a subclass-free single write path updates the field.
        this.setCount(this.getCount() + 1);
        // Only the first increment stores a time; later calls leave the original timestamp in
        // place.
        this.setTimestampIfUnset(System.currentTimeMillis());
    }

    /**
     * @return Entry counter.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * @return First access timestamp.
     */
    @Override
    public Long getFirstAccessTime() {
        // Stays null until increment has been called at least once.
        return timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void decrement() {
        // No lower bound, so decrementing from 0 gives -1, and the first-access time is left
        // unchanged.
        this.setCount(this.getCount() - 1);
    }

    public void setTimestampIfUnset(Long timestamp) {
        // Set-once guard: after a non-null value is stored, later calls have no effect.
        if (this.timestamp != null) return;
        this.timestamp = timestamp;
    }
}
