/*
 * A concrete grid series that passes its three value types and both dimensions straight to
 * GridSeriesBase and adds no behavior.
 */
package o;

public class TripleArraySeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends GridSeriesBase<TX, TY, TZ> implements FloatTripleSeries<TX, TY, TZ> {

	public TripleArraySeries(Class<TX> xClass, Class<TY> yClass, Class<TZ> zClass, int xSize, int ySize) {
		super(xClass, yClass, zClass, xSize, ySize);
	}
}
