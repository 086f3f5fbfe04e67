/*
 * Adds to valueFormat a getter that returns a setExpandedTitleColor typed on TY.
 */
package o;

public interface keyFormat<TX extends Comparable<TX>, TY extends Comparable<TY>> extends valueFormat<TX, TY> {
    setExpandedTitleColor<TY> getYFormat();
}
