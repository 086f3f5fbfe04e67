/*
 * A ValueHolder whose value can be set as a long and reset.
 */
package o;

public interface TimedValue extends ValueHolder {
    void setValue(long value);

    void reset();
}
