/*
 * Extends ValueFormat with Limit accessors for minimum, maximum, read and write.
 */
package o;

public interface BoundedValueFormat<TX extends Comparable<TX>, TY extends Comparable<TY>>
        extends ValueFormat<TX, TY> {

    Limit<TY> getMinimum();

    Limit<TY> getMaximum();

    Limit<TY> read();

    Limit<TY> write();

}
