/*
 * Grows a value range in logarithmic space, using the log base of the target it is attached to.
 * attachTo keeps the target cast to LogBaseProvider and detach clears it, so applyGrowBy needs a
 * prior attachTo.
 */
package o;

public class CachingSerializerFactory extends SerializerFactory {
    private LogBaseProvider flusher;

    @Override // o.SerializerFactory
    public void detach() {
        super.detach();
        this.flusher = null;
    }

    @Override // o.SerializerFactory
    public void attachTo(TypeKey typeKey) {
        super.attachTo(typeKey);
        this.flusher = TypeCast.cast(this.target, LogBaseProvider.class);
    }

    @Override // o.SerializerFactory
    protected void applyGrowBy(ValueRange<Double> range, ValueRange<Double> growBy) {
        double logBase = this.flusher.getLogBase();
        double logMin = ObjectWrapper.log(range.getMin().doubleValue(), logBase);
        double logMax = ObjectWrapper.log(range.getMax().doubleValue(), logBase);
        double logSpan = logMax - logMin;
        // Growth is a fraction of the log span: base 10, range 1 to 100 and growBy 0.1 at each end
        // give 10^-0.2 to 10^2.2.
        range.setMinMax(Math.pow(logBase, logMin - (growBy.getMin().doubleValue() * logSpan)), Math.pow(logBase, logMax + (logSpan * growBy.getMax().doubleValue())));
    }
}
