/*
 * Abstract isShort subclass; concrete subclasses must supply a JsonSerializable through
 * getSerializable.
 */
package o;

public abstract class iterator extends isShort {

    public abstract JsonSerializable getSerializable();

    public static abstract class Entry {
    }
}
