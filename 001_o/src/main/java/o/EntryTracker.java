/*
 * Stateful rule fed entries one at a time: non-leaf entries pass untouched, and each leaf is
 * compared only with the leaf before it, so the verdict reflects just the latest pair.
 */
package o;

/**
 * Rule over consecutive leaf entries: it is satisfied once the measure between a
 * leaf entry's score and the previous leaf entry's score exceeds the threshold's limit.
 */
public final class EntryTracker implements Rule {
    private final Threshold threshold;
    private Entry lastEntry;
    private boolean matched;

    @Override
    public boolean matches(final Entry entry) {
        Preconditions.checkNotNull(entry, "");
        final Entry leaf = entry.isLeaf() ? entry : null;
        if (leaf != null) {
            // The first leaf is only stored. Example with limit 10: measures 4 then 15 make
            // matches() return true then false, and isSatisfied() becomes true only after the
            // second.
            if (lastEntry != null) {
                final long measure = entry.getScore().measure(lastEntry.getScore());
                lastEntry = entry;
                matched = measure > threshold.getLimit();
                return !matched;
            }
            lastEntry = entry;
        }
        return true;
    }

    @Override
    public boolean isSatisfied() {
        return matched;
    }

    @Override
    public Entry firstMatch() {
        if (lastEntry == null) {
            return null;
        }
        Entry lastEntry = EntryTracker.this.lastEntry;
        // Only when satisfied is the last leaf reported, through withFlag(TRUE); otherwise the
        // result is null.
        if (!isSatisfied()) {
            lastEntry = null;
        }
        if (lastEntry == null) {
            return null;
        }
        return lastEntry.withFlag(Boolean.TRUE);
    }

    public EntryTracker(final Threshold threshold) {
        Preconditions.checkNotNull(threshold, "");
        this.threshold = threshold;
    }
}
