/*
 * Abstract base joining BaseSeries with the Series contract; declares no members.
 */
package o;

public abstract class AbstractSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends BaseSeries implements Series<TX, TY> {
}
