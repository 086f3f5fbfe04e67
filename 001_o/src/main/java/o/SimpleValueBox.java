/*
 * Concrete ValueBox that only passes its value to the superclass constructor.
 */
package o;

public final class SimpleValueBox
extends ValueBox {
    public SimpleValueBox(Object value) {
        super(value);
    }
}
