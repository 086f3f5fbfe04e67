/*
 * A subtype of TripleSeries that adds no members of its own.
 */
package o;

public interface FloatTripleSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends TripleSeries<TX, TY, TZ> {
}
