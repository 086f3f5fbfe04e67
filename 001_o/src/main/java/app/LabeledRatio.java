/*
 * Immutable metric that pairs a label string with a double ratio on top of Metric's shared fields.
 * Both copyMetric and copy build a new instance through the copy constructor, which reuses the
 * label and ratio and passes the queryable flag on to Metric.
 */
package app;
import o.UtilityHolder;

public final class LabeledRatio extends Metric {
    private final String label;
    private final double ratio;

    @Override // app.Metric
    public Metric copyMetric(Boolean _queryable) {
        return copy(_queryable);
    }

    public LabeledRatio copy(Boolean _queryable) {
        return new LabeledRatio(this, _queryable);
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final String getLabel() {
        return this.label;
    }

    public LabeledRatio(LabeledRatio labeledRatio, Boolean _queryable) {
        super(labeledRatio, _queryable);
        this.label = labeledRatio.label;
        this.ratio = labeledRatio.ratio;
    }

    public LabeledRatio(String label, double ratio, TimeCapture _descriptor, int _valueType) {
        super(10, _descriptor, false, false, _valueType);
        this.label = label;
        this.ratio = ratio;
    }

    public LabeledRatio(String label, double ratio, TimeCapture _descriptor, int _valueType, int mask,
            UtilityHolder marker) {
        // Mask bit 4 swaps in a new TimeCapture and bit 8 forces the value type to 0; mask 12 does
        // both.
        this(label, ratio, (mask & 4) != 0 ? new TimeCapture() : _descriptor, (mask & 8) != 0 ? 0 : _valueType);
    }
}
