/*
 * Base handler for stacked series collections. It treats the handled object, SolveRo, as a
 * StackedSeriesCollectionBase, asks each child to add to a shared list, and builds its state
 * through an overridable factory.
 */
package o;

import com.ixvevio.charting.visuals.renderableSeries.StackedSeriesCollectionBase;

import java.util.List;

public abstract class StackedSeriesCollectionHandlerBase extends MapLikeType {
    protected StackedSeriesCollectionHandlerBase() {
        // Subclasses that handle a different collection class use the other constructor.
        this(StackedSeriesCollectionBase.class);
    }

    protected StackedSeriesCollectionHandlerBase(Class<?> cls) {
        super(cls);
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(List list) {
        StackedSeriesCollectionBase stackedSeriesCollectionBase = (StackedSeriesCollectionBase) this.SolveRo;
        int size = stackedSeriesCollectionBase.size();
        // Children are visited in index order. Each child is cast to AtomicReferenceSerializer, so
        // a child of any other type throws ClassCastException.
        for (int i = 0; i < size; i++) {
            ((AtomicReferenceSerializer) stackedSeriesCollectionBase.get(i)).JNIDtsCfgAndr_getApkName(list);
        }
    }

    @Override
    protected SeriesCollectionState JNIDtsCfgAndr_getPduApiInstallPath() {
        return createCollectionState();
    }

    /**
     * Subclasses override this to supply their own state for the same collection.
     */
    protected StackedSeriesCollectionState createCollectionState() {
        return new StackedSeriesCollectionState((StackedSeriesCollectionBase) this.SolveRo);
    }
}
