/*
 * Extends the object modifier so that pointer, inset, clear and reset events also reach a second
 * host, the array host, which additionally receives X axes and data series. Each override calls
 * the superclass first, so the main host is updated before the array host. A sync flag, true by
 * default, decides whether collections are pushed to the array host, and is passed to it through
 * setEnabled once native ids exist.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.observable.ObservableCollection;

public abstract class ArrayModifierBase extends ObjectModifierBase {
    /**
     * Second host, fed alongside the inherited host and never reassigned.
     */
    private final ArrayModifierHost<?> arrayHost;
    private boolean syncEnabled = true;

    protected ArrayModifierBase(ModifierHost<?> modifierHost, ArrayModifierHost<?> arrayModifierHost) {
        super(modifierHost);
        this.arrayHost = arrayModifierHost;
    }

    private void updateAll() {
        updateXAxes();
        updateYAxes();
    }

    private void updateXAxes() {
        // The axes are always cleared first, so when sync is off the array host holds no axes
        // rather than an old collection.
        this.arrayHost.setXAxes(null);
        if (this.syncEnabled) {
            this.arrayHost.setXAxes(getXAxes());
        }
    }

    private void updateYAxes() {
        this.arrayHost.setYAxes((ObservableCollection) null);
        if (this.syncEnabled) {
            this.arrayHost.setYAxes(getDataSeries());
        }
    }

    @Override
    protected void onPointDown(PointF pointF) {
        super.onPointDown(pointF);
        this.arrayHost.setPoint(pointF, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        updateXAxes();
    }

    @Override
    public void onReset() {
        this.arrayHost.setXAxes(null);
        this.arrayHost.setYAxes((ObservableCollection) null);
        this.arrayHost.clear();
        super.onReset();
    }

    @Override
    protected void onPointUp(PointF pointF) {
        super.onPointUp(pointF);
        this.arrayHost.setPointEnd(pointF, true);
    }

    @Override
    protected void onPointMove(PointF pointF) {
        super.onPointMove(pointF);
        this.arrayHost.setPointStart(pointF, true);
    }

    @Override
    protected void onClear() {
        super.onClear();
        this.arrayHost.reset();
    }

    @Override
    protected void onPointCancel(PointF pointF) {
        super.onPointCancel(pointF);
        this.arrayHost.setPoint(pointF, false);
    }

    @Override
    public void onBind(ModifierContext context) {
        super.onBind(context);
        // This runs after super.onBind has synced the main host with the auto update flag, then
        // fills the array host's collections.
        ModifierSync.propagate(this.arrayHost, this, this.syncEnabled);
        updateAll();
    }

    @Override
    protected void onPointHover(PointF pointF) {
        super.onPointHover(pointF);
        this.arrayHost.setPointEnd(pointF, false);
    }

    @Override
    public void onInsert(EdgeInsets edgeInsets) {
        super.onInsert(edgeInsets);
        this.arrayHost.setInsert(edgeInsets);
    }

    @Override
    protected void onPointLeave(PointF pointF) {
        super.onPointLeave(pointF);
        this.arrayHost.setPointStart(pointF, false);
    }

    /**
     * Only a real change is applied, and the array host hears of it only once hasNativeIds() is
     * true. Collections already pushed stay as they are until a later bind, refresh or detach
     * updates them.
     */
    public final void setSyncEnabled(boolean z) {
        if (this.syncEnabled != z) {
            this.syncEnabled = z;
            if (hasNativeIds()) {
                this.arrayHost.setEnabled(z);
            }
        }
    }

    protected ObservableCollection<Axis> getXAxes() {
        return asNullNode().getXAxes();
    }

    public final boolean isSyncEnabled() {
        return this.syncEnabled;
    }

    protected ObservableCollection<Axis> getDataSeries() {
        return asNullNode().getDataSeries();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        updateYAxes();
    }
}
