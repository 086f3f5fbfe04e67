/*
 * Wraps a value passed to the onTransact superclass together with an immutable boolean flag that
 * defaults to false.
 */
package o;

public final class FlaggedValue extends onTransact {
    private final boolean flag;

    public final boolean getFlag() {
        return this.flag;
    }

    public FlaggedValue(Object value) {
        super(value);
        this.flag = false;
    }

    public FlaggedValue(Object value, boolean flag) {
        super(value);
        this.flag = flag;
    }
}
