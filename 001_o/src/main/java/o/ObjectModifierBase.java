/*
 * Mirrors pointer events and modifier state onto a ModifierHost. Three notifying properties
 * forward changes to the host: the enabled flag (false at start) to setActive, the source mode
 * (AllSeries at start) to setSourceMode, and auto update (true at start) to setEnabled, the last
 * only once hasNativeIds() is true. Attach and bind set the host's Y axes to null and, when auto
 * update is on, refill them from the node's series.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class ObjectModifierBase extends BaseModifier {
    protected final ModifierHost<?> host;
    protected final BooleanProperty autoUpdateProperty;
    protected final BooleanProperty enabledProperty;
    protected final ObjectProperty<SourceMode> modeProperty;

    protected ObjectModifierBase(ModifierHost<?> modifierHost) {
        // The listeners read host when a value changes, not here. host itself is assigned only at
        // the end of the constructor.
        this.enabledProperty = new NotifyingBooleanProperty(new NotifyingBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean b) {
                ObjectModifierBase.this.host.setActive(b);
            }
        }, false);
        this.modeProperty = new NotifyingObjectProperty<>(new NotifyingObjectProperty.ChangeListener() {
            @Override
            public void onValueChanged(Object oldValue, Object newValue) {
                ObjectModifierBase.this.host.setSourceMode((SourceMode) newValue);
            }
        }, SourceMode.AllSeries);
        this.autoUpdateProperty = new NotifyingBooleanProperty(new NotifyingBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean b) {
                if (ObjectModifierBase.this.hasNativeIds()) {
                    ObjectModifierBase.this.host.setEnabled(b);
                }
            }
        }, true);
        this.host = modifierHost;
    }

    /**
     * Because the axes are cleared before refilling, a host with auto update off ends up with no
     * series at all.
     */
    private void updateAxes() {
        this.host.setYAxes((ObservableCollection) null);
        if (this.autoUpdateProperty.get()) {
            this.host.setYAxes(getSeries());
        }
    }

    /**
     * Pointer events map to three host setters with a flag: down and cancel go to setPoint, move
     * and leave to setPointStart, and up and hover to setPointEnd. The flag is true for down, move
     * and up and false for cancel, leave and hover, and none of these handlers calls super.
     */
    @Override
    protected void onPointDown(PointF pointF) {
        this.host.setPoint(pointF, true);
    }

    public final void setAutoUpdate(boolean z) {
        this.autoUpdateProperty.set(z);
    }

    public final boolean isAutoUpdate() {
        return this.autoUpdateProperty.get();
    }

    @Override
    public void onReset() {
        // The host is emptied before the base reset runs.
        this.host.setYAxes((ObservableCollection) null);
        this.host.clear();
        super.onReset();
    }

    @Override
    protected void onPointUp(PointF pointF) {
        this.host.setPointEnd(pointF, true);
    }

    @Override
    protected void onPointMove(PointF pointF) {
        this.host.setPointStart(pointF, true);
    }

    @Override
    protected void onClear() {
        this.host.reset();
    }

    @Override
    protected void onPointCancel(PointF pointF) {
        this.host.setPoint(pointF, false);
    }

    @Override
    public void onBind(ModifierContext context) {
        super.onBind(context);
        // The sync uses the auto update value as it stands at bind time. Subclasses reach this
        // through super before syncing their own host.
        ModifierSync.propagate(this.host, this, this.autoUpdateProperty.get());
        updateAxes();
    }

    @Override
    protected void onPointHover(PointF pointF) {
        this.host.setPointEnd(pointF, false);
    }

    public final void setMode(SourceMode sourceMode) {
        this.modeProperty.set(sourceMode);
    }

    @Override
    public void onInsert(EdgeInsets edgeInsets) {
        super.onInsert(edgeInsets);
        this.host.setInsert(edgeInsets);
    }

    @Override
    protected void onPointLeave(PointF pointF) {
        this.host.setPointStart(pointF, false);
    }

    public final void setEnabledFlag(boolean z) {
        this.enabledProperty.set(z);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        updateAxes();
    }

    public final boolean isEnabledFlag() {
        return this.enabledProperty.get();
    }

    public final SourceMode getMode() {
        return this.modeProperty.get();
    }

    protected ObservableCollection<Series> getSeries() {
        return asNullNode().getSeries();
    }
}
