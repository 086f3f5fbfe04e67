/*
 * Builds a regular grid whose x and y coordinates are arithmetic sequences: start plus index times
 * step. Each axis keeps typed start and step values alongside double copies in its array builder,
 * and every setter updates both. A setter marks the grid dirty only when the value actually
 * changes, using flag 1 for x and 4 for y. fillValues then streams x, values and y into caller
 * buffers for the current point count.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

public class GridBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends AbstractGridBuilder<TX, TY, TZ> implements GridBuilderApi<TX, TY, TZ>, PropertyAccess<TX, TY, TZ>
{
    private final LongArrayBuilder xBuilder;
    private final IntArrayBuilder yBuilder;
    private TX xStart;
    private TX xStep;
    private TZ yStart;
    private TZ yStep;
    
    public GridBuilder(final Class<TX> clazz, final Class<TY> clazz2, final Class<TZ> clazz3, final int n, final int n2) {
        super(clazz, clazz2, clazz3, n, n2);
        // The defaults are start zero and step one, so index i maps to i until changed.
        this.xStart = (TX)this.xOps.zero();
        this.xStep = (TX)this.xOps.fromDouble(1.0);
        this.yStart = (TZ)this.yOps.zero();
        this.yStep = (TZ)this.yOps.fromDouble(1.0);
        // The builders work on doubles, so they must be refreshed whenever the typed start or step
        // changes.
        this.xBuilder = new LongArrayBuilder(n, this.xOps.toDouble(this.xStart), this.xOps.toDouble(this.xStep));
        this.yBuilder = new IntArrayBuilder(n, this.yOps.toDouble(this.yStart), this.yOps.toDouble(this.yStep));
    }
    
    @Override
    public final ArrayBuilder getYBuilder() {
        return this.yBuilder;
    }
    
    @Override
    public final TX getX(final int n) {
        // The value is computed in the typed arithmetic. For example, start 2, step 0.5 and n = 4
        // give 2 + 2 = 4.
        return (TX)((NumericOps)this.xOps).add((Object)this.xStart, (Object)this.xOps.scale(this.xStep, n));
    }
    
    public final void setYStep(final TZ tz) {
        // An equal step returns before validation, so no dirty flag is raised.
        if (this.yOps.compare(this.yStep, tz) == 0) {
            return;
        }
        // A zero or negative step is rejected before any state changes.
        Preconditions.checkArgument(this.yOps.compare(tz, this.yOps.zero()) > 0, "StepY should be greater than 0");
        this.yStep = tz;
        this.yBuilder.step = this.yOps.toDouble(tz);
        this.markDirty(4);
    }
    
    @Override
    public final TZ getY(final int n) {
        return (TZ)((NumericOps)this.yOps).add((Object)this.yStart, (Object)this.yOps.scale(this.yStep, n));
    }
    
    public final void setXStep(final TX tx) {
        if (this.xOps.compare(this.xStep, tx) == 0) {
            return;
        }
        Preconditions.checkArgument(this.xOps.compare(tx, this.xOps.zero()) > 0, "StepX should be greater than 0");
        this.xStep = tx;
        this.xBuilder.step = this.xOps.toDouble(tx);
        this.markDirty(1);
    }
    
    public final void setXStart(final TX tx) {
        if (this.xOps.compare(this.xStart, tx) == 0) {
            return;
        }
        this.xStart = tx;
        this.xBuilder.start = this.xOps.toDouble(tx);
        this.markDirty(1);
    }
    
    @Override
    protected void applyX(final MutablePoint<TX> mutablePoint) {
        // Sets the point to the span from the start to the coordinate at index xCount. With start
        // 0, step 1 and xCount 10, it becomes (0, 10).
        mutablePoint.set(this.xStart, this.getX(this.xCount));
    }
    
    public final void setYStart(final TZ tz) {
        if (this.yOps.compare(this.yStart, tz) == 0) {
            return;
        }
        this.yStart = tz;
        this.yBuilder.start = this.yOps.toDouble(tz);
        this.markDirty(4);
    }
    
    @Override
    public void fillValues(final DoubleValues doubleValues, final DoubleValues doubleValues2, final DoubleValues doubleValues3) {
        final int pointCount = this.getPointCount();
        // Each builder writes pointCount entries from offset 0, so each buffer must hold at least
        // that many.
        this.xBuilder.fill(doubleValues, 0, pointCount);
        this.valuesBuilder.fill(doubleValues2, 0, pointCount);
        this.yBuilder.fill(doubleValues3, 0, pointCount);
    }
    
    @Override
    protected void applyY(final MutablePoint<TZ> mutablePoint) {
        mutablePoint.set(this.yStart, this.getY(this.yCount));
    }
    
    @Override
    public final TX getXStart() {
        return this.xStart;
    }
    
    @Override
    public final ArrayBuilder getXBuilder() {
        return this.xBuilder;
    }
    
    @Override
    public final TZ getYStart() {
        return this.yStart;
    }
    
    @Override
    public final TZ getYStep() {
        return this.yStep;
    }
    
    @Override
    public final TX getXStep() {
        return this.xStep;
    }
}
