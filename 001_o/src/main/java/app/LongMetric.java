/*
 * Immutable metric carrying a single long value, exposed through LongValueSource. Copies go
 * through the copy constructor, which keeps the value and forwards the queryable flag to Metric.
 */
package app;

public final class LongMetric extends Metric implements LongValueSource {
    // Never assigned, so isEnabled() always reports false.
    private boolean enabled;
    private final long value;

    @Override // app.Metric
    public Metric copyMetric(Boolean _queryable) {
        return copy(_queryable);
    }

    public LongMetric copy(Boolean _queryable) {
        return new LongMetric(this, _queryable);
    }

    @Override // app.LongValueSource
    public long getLongValue() {
        return this.value;
    }

    public LongMetric(LongMetric longMetric, Boolean _queryable) {
        super(longMetric, _queryable);
        this.value = longMetric.getLongValue();
    }

    @Override // app.Metric
    public boolean isEnabled() {
        return this.enabled;
    }

    public LongMetric(long value, TimeCapture _descriptor, int _valueType) {
        super(1, _descriptor, true, false, _valueType, 8, null);
        this.value = value;
    }

    public LongMetric(long value, TimeCapture _descriptor, int _valueType, int mask, UtilityHolder marker) {
        // Mask bit 4 forces the value type to 0; the descriptor always passes through unchanged,
        // so mask 4 with type 5 yields type 0.
        this(value, _descriptor, (mask & 4) != 0 ? 0 : _valueType);
    }
}
