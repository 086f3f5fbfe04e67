/*
 * Holds the x and y value lists and sampling info for one drawn series, and decides whether the
 * series can be drawn. Callers set the lists with setData and then call prepare. prepare records
 * the two category flags, computes the refresh flag and readiness, and passes the point count to
 * the subclass's prepareData only when the series is ready. prepareIndices fills the shared
 * indexRange from the rendering params. dispose and clear both drop the lists and mark the series
 * unready.
 */
package app;
import o.ValueList;

public abstract class BaseSeriesDrawingData extends DisposableData implements SeriesDrawingData {
    protected SamplingInfo account;
    private boolean firstFlag;
    protected final DrawingState node = new DefaultDrawingState();
    protected ValueList primaryType;
    private boolean ready;
    private boolean secondFlag;
    protected ValueList secondaryType;
    private boolean shouldRefresh;
    public final IndexRange indexRange = new IndexRange();

    protected abstract void prepareData(int i);

    /**
     * Leaves the sampling info and both category flags as they are; only the lists, the index
     * range and readiness are cleared.
     */
    private void reset() {
        this.primaryType = null;
        this.secondaryType = null;
        this.indexRange.setMinMax(-1, -1);
        this.ready = false;
    }

    @Override
    public final DrawingState getDrawingState() {
        return this.node;
    }

    @Override
    public void setData(ValueList xIndex, ValueList yIndex, SamplingInfo samplingInfo) {
        this.primaryType = xIndex;
        this.secondaryType = yIndex;
        this.account = samplingInfo;
    }

    @Override
    public final ValueList getXValues() {
        return this.primaryType;
    }

    @Override
    public void prepare(boolean isXCategory, boolean isYCategory) {
        this.firstFlag = isXCategory;
        this.secondFlag = isYCategory;
        boolean z = true;
        // True only for a category x axis whose x list is not sorted; a numeric x axis never asks
        // for a refresh.
        this.shouldRefresh = this.firstFlag && !this.primaryType.isSorted();
        int count = pointCount();
        // data is only prepared when there are points and both value lists hold more than one value
        if (count <= 0 || this.primaryType.size() <= 1 || this.secondaryType.size() <= 1) {
            z = false;
        }
        this.ready = z;
        if (this.ready) {
            prepareData(count);
        }
    }

    @Override
    public final SamplingInfo getSamplingInfo() {
        return this.account;
    }

    @Override
    public boolean prepareIndices(RenderingParams<?, ?> renderParams, ValueList xIndex, ValueList yIndex) {
        renderParams.getIndicesRange(this.indexRange, xIndex);
        return this.indexRange.isDefined();
    }

    @Override
    public void dispose() {
        reset();
    }

    @Override
    public final ValueList getYValues() {
        return this.secondaryType;
    }

    @Override
    public final boolean hasValues() {
        return !this.primaryType.isEmpty();
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final boolean shouldRefresh() {
        return this.shouldRefresh;
    }

    @Override
    public final boolean isFirstFlag() {
        return this.firstFlag;
    }

    @Override
    public final boolean isSecondFlag() {
        return this.secondFlag;
    }

    @Override
    public void clear() {
        reset();
    }
}
