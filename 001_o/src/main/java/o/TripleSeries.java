/*
 * Adds accessors for the default and maximum values of the first and third types.
 */
package o;

public interface TripleSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends SeriesBuilder<TX, TY, TZ> {
	TX getFirstDefault();

	TZ getThirdDefault();

	TZ getThirdMax();

	TX getFirstMax();
}
