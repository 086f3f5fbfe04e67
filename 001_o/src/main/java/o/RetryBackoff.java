/*
 * Retry policy that tracks an attempt count and a level capped at 5, and issues a fresh id string
 * whenever an attempt is allowed. onAttempt sets the pending and active flags, getEntries reports
 * them as a marker entry and a value entry, and onCompleted applies them to the level; reset
 * returns all state to the start.
 */
package o;

import java.util.List;

public final class RetryBackoff implements RetryPolicy {
    private final int maxLevel;
    private final RandomSource randomSource;
    private int attempt;
    private int level;
    private boolean pending;
    private boolean active;
    private String currentValue;

    public RetryBackoff(int maxLevel, RandomSource randomSource) {
        Preconditions.checkNotNull(randomSource, "");
        this.maxLevel = maxLevel;
        this.randomSource = randomSource;
        this.currentValue = String.valueOf(IdGenerator.newId());
        this.active = true;
    }

    private final boolean isBeyondLimit() {
        // computeLimit calls randomSource.next on each use, so this check and isAttemptAllowed may
        // each see a different limit.
        return this.level > attemptCap() || this.level == attemptCap() && this.attempt >= computeLimit();
    }

    private final int computeLimit() {
        // Example: if next(maxLevel) yields 8, the limit is round(8 * 0.25), which is 2, so
        // attempts count as allowed from the second one on.
        return MathConstants.round(this.randomSource.next(this.maxLevel) * 0.25f);
    }

    private final boolean isAttemptAllowed() {
        return this.attempt >= computeLimit();
    }

    @Override
    public String getCurrentValue() {
        return this.currentValue;
    }

    @Override
    public void onAttempt() {
        this.attempt++;
        this.pending = isBeyondLimit();
        this.active = isAttemptAllowed();
        if (this.active) {
            this.currentValue = String.valueOf(IdGenerator.newId());
        }
    }

    @Override
    public void reset() {
        this.pending = false;
        this.active = true;
        this.attempt = 0;
        this.level = 0;
        this.currentValue = String.valueOf(IdGenerator.newId());
    }

    @Override
    public List getEntries() {
        List entries = ListBuilders.create();
        MarkerEntry marker = MarkerEntries.create();
        if (!this.pending) {
            marker = null;
        }
        if (marker != null) {
            entries.add(marker);
        }
        // The current id is added only while active, after the marker entry if pending added one.
        if ((this.active ? entries : null) != null) {
            entries.add(new ValueEntry(getCurrentValue()));
        }
        return ListBuilders.build(entries);
    }

    // Moves the level down while pending and up while active.
    @Override
    public void onCompleted() {
        RetryBackoff retryBackoff = this.pending ? this : null;
        if (retryBackoff != null) {
            retryBackoff.pending = false;
            retryBackoff.level--;
        }
        // When both flags are set the level ends unchanged overall, and the attempt count restarts
        // only when active was set.
        RetryBackoff retryBackoff2 = this.active ? this : null;
        if (retryBackoff2 != null) {
            retryBackoff2.active = false;
            retryBackoff2.level++;
            retryBackoff2.attempt = 0;
        }
    }

    private final int attemptCap() {
        return 5;
    }
}
