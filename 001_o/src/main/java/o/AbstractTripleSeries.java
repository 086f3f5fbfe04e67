/*
 * Holds the runtime element types of an x/y/z data series and one reentrant lock per instance, and
 * requires subclasses to implement a bulk append for each axis; the three Class objects are fixed
 * at construction.
 */
package o;

import com.ixvevio.charting3d.model.dataSeries.DataSeries3DBase;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Base of the x/y/z data series: the three value types and the lock their combined edits are
 * made under.
 */
public abstract class AbstractTripleSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeries3DBase {
    protected final Class<TX> xType;
    protected final Class<TY> yType;
    protected final Class<TZ> zType;
    protected final ReentrantLock syncLock = new ReentrantLock();

    protected AbstractTripleSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType) {
        this.xType = xType;
        this.yType = yType;
        this.zType = zType;
    }

    protected abstract void addAllX(ValuesContainer<TX> valuesX);

    protected abstract void addAllY(ValuesContainer<TY> valuesY);

    protected abstract void addAllZ(ValuesContainer<TZ> valuesZ);
}
