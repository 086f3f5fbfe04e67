/*
 * No-op visitor that starts with both bounds set, so a subclass overrides only the callbacks it
 * needs. Every visit method has an empty body, and the two public setters change each bound flag
 * independently of the other.
 */
package o;

public class JsonValueFormatVisitorBase<TX extends Comparable<TX>> extends JsonValueFormat<TX> {
    /**
     * Without these assignments the inherited boolean fields would start false, and a new visitor
     * would report itself unbounded on both sides.
     */
    public JsonValueFormatVisitorBase() {
        this.upperBounded = true;
        this.lowerBounded = true;
    }

    /**
     * Unlike lowerUnbounded, this can also switch the lower bound back on, and it never touches
     * the upper flag.
     */
    public final void setLowerBounded(boolean z) {
        this.lowerBounded = z;
    }

    /**
     * Lets the upper bound be changed on its own; bothBounded is the only inherited way to set it,
     * and it also sets the lower flag.
     */
    public final void setUpperBounded(boolean z) {
        this.upperBounded = z;
    }

    /**
     * Empty body: a call that lands here changes neither the container nor the bound flags.
     */
    @Override
    public void acceptIterableInRange(ValueContainer<TX> container, int from, int to, Iterable<TX> values, boolean flag) {
    }

    @Override
    public void acceptValuesInRange(ValueContainer<TX> container, int from, int to, SafeParcelReaderParseException<TX> values, boolean flag) {
    }

    @Override
    public void acceptArrayInRange(ValueContainer<TX> container, int from, int to, TX[] values, boolean flag) {
    }

    @Override
    public void acceptValueAt(ValueContainer<TX> container, int index, TX value, boolean flag) {
    }

    @Override
    public void handleArrayInRange(ValueContainer<TX> container, int from, int to, TX[] values, boolean flag) {
    }

    @Override
    public void handleValueAt(ValueContainer<TX> container, int index, TX value, boolean flag) {
    }

    @Override
    public void processValuesInRange(ValueContainer<TX> container, int from, int to, SafeParcelReaderParseException<TX> values, boolean flag) {
    }

    @Override
    public void processIterableAt(ValueContainer<TX> container, int index, Iterable<TX> values, boolean flag) {
    }

    @Override
    public void processValuesAt(ValueContainer<TX> container, int index, SafeParcelReaderParseException<TX> values, boolean flag) {
    }

    @Override
    public void processValue(ValueContainer<TX> container, TX value, boolean flag) {
    }

    @Override
    public void applyIterableInRange(ValueContainer<TX> container, int from, int to, Iterable<TX> values, boolean flag) {
    }

    @Override
    public void applyArrayAt(ValueContainer<TX> container, int index, TX[] values, boolean flag) {
    }
}
