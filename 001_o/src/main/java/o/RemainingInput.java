/*
 * Abstract base for a chart data series with three value lists, X, Y and Z, each paired with a
 * math helper chosen from its element class. Subclasses supply the data by implementing the three
 * prepare methods. Each values getter takes the series lock, lets the subclass fill its list,
 * returns that list, and releases the lock in finally even when the prepare step throws. The lists
 * are built once in the constructor, and every getter returns the series' own instance rather than
 * a copy.
 */
package o;
import app.BaseDataSeries;

public abstract class RemainingInput<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends BaseDataSeries implements XyzDataSeries<TX, TY, TZ> {
    protected static final String UNSUPPORTED_OPERATION_MESSAGE = "This operation isn't supported by this type of data series";
    protected final ValueMath<TX> xMath;
    /**
     * One lock guards all three lists, and getLock hands out this same instance.
     */
    protected final DataSeriesLock lock = new DefaultDataSeriesLock();
    protected final Class<TX> xType;
    protected final ValueMath<TY> yMath;
    protected final ValueMath<TZ> zMath;
    protected final Class<TY> yType;
    protected final Class<TZ> zType;
    private final ValueList<TX> xValues;
    private final ValueList<TY> yValues;
    private final ValueList<TZ> zValues;

    /**
     * Runs with the lock held on every getXValues call and fills the given list in place, since
     * that same object is what the getter returns.
     */
    protected abstract void prepareXValues(ValueList<TX> styleableCanvasLayers);

    protected abstract void prepareYValues(ValueList<TY> styleableCanvasLayers);

    protected abstract void prepareZValues(ValueList<TZ> styleableCanvasLayers);

    /**
     * Each class argument fixes both the math helper and the list for its axis, and is kept in the
     * protected type fields for subclasses.
     */
    protected RemainingInput(Class<TX> cls, Class<TY> cls2, Class<TZ> cls3) {
        this.xType = cls;
        this.yType = cls2;
        this.zType = cls3;
        this.xMath = ValueMathFactory.forType(cls);
        this.yMath = ValueMathFactory.forType(cls2);
        this.zMath = ValueMathFactory.forType(cls3);
        // Each list comes from the same factory call, keyed by its own element class.
        this.xValues = HideBottomViewOnScrollBehavior.JNIDtsCfgAndr_getNativeLibPath(cls);
        this.yValues = HideBottomViewOnScrollBehavior.JNIDtsCfgAndr_getNativeLibPath(cls2);
        this.zValues = HideBottomViewOnScrollBehavior.JNIDtsCfgAndr_getNativeLibPath(cls3);
    }

    @Override
    public final ValueMath<TX> getXMath() {
        return this.xMath;
    }

    // The value getters let the subclass fill the list while the series is locked.
    @Override
    public final ValueList<TY> getYValues() {
        this.lock.lock();
        try {
            prepareYValues(this.yValues);
            return this.yValues;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ValueMath<TY> getYMath() {
        return this.yMath;
    }

    @Override
    public final DataSeriesLock getLock() {
        return this.lock;
    }

    @Override
    public final ValueList<TX> getXValues() {
        this.lock.lock();
        try {
            prepareXValues(this.xValues);
            return this.xValues;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ValueList<TZ> getZValues() {
        this.lock.lock();
        try {
            prepareZValues(this.zValues);
            return this.zValues;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ValueMath<TZ> getZMath() {
        return this.zMath;
    }
}
