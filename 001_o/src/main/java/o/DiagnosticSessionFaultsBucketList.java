/*
 * A record of a named entry with timestamp, count, active flag, label and a map of extras, all
 * held in final fields. The constructor rejects a null name or a null extras map through
 * NullChecks. The extras map is stored and returned as passed. getRemaining derives a non-negative
 * amount from value and offset.
 */
package o;

import java.util.Map;

public final class DiagnosticSessionFaultsBucketList {
    private final int count;
    private final Map extras;
    private final boolean active;
    private final String name;
    private final long timestamp;
    private final String label;
    private final long offset;
    private final Long value;

    public final boolean isActive() {
        return this.active;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Returns value minus offset, or null when value is null or smaller than offset. For example,
     * value 150 with offset 100 gives 50, value 80 with offset 100 gives null, and value equal to
     * offset gives 0.
     */
    public final Long getRemaining() {
        Number number = this.value;
        Long remaining = null;
        if (number != null) {
            if (number.longValue() < this.offset) {
                number = null;
            }
            if (number != null) {
                remaining = number.longValue() - this.offset;
            }
        }
        return remaining;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public DiagnosticSessionFaultsBucketList(String name, long timestamp, long offset, Long value, int count, boolean active, String label, Map extras) {
        NullChecks.checkNotNull((Object) name, "");
        NullChecks.checkNotNull(extras, "");
        this.name = name;
        this.timestamp = timestamp;
        this.offset = offset;
        this.value = value;
        this.count = count;
        this.active = active;
        this.label = label;
        this.extras = extras;
    }
}
