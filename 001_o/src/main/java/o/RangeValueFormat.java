/*
 * Extends ValueFormat with setters taking either two ints or one int.
 */
package o;

public interface RangeValueFormat<TX extends Comparable<TX>, TY extends Comparable<TY>>
        extends ValueFormat<TX, TY> {

    void setRange(int slideOffset, int scrollable);

    void setExact(int lookupIndex);

}
