/*
 * A touch modifier that forwards every primary and secondary touch down, move and up to a wrapped
 * TouchBehavior, passing true for primary and false for secondary touches, and also forwards
 * modifier events and clear requests. Two observable properties hold the source mode, which starts
 * as AllSeries, and the enabled flag, which starts as true, and their changes are pushed to the
 * delegate. On attach and on every series change the delegate's series is reset to null and, if
 * enabled, set again from getSeriesCollection. Detach removes the series before detaching the
 * delegate and then the base.
 */
package o;
import com.ixvevio.charting.modifiers.TouchModifierBase;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class BehaviorModifierBase extends TouchModifierBase
{
    protected final TouchBehavior<?> delegate;
    protected final BooleanProperty enabledChecker;
    protected final Property<SourceMode> sourceModeSetter;
    
    protected BehaviorModifierBase(final TouchBehavior<?> delegate) {
        // Each source mode change goes to the delegate whether or not the modifier is attached.
        this.sourceModeSetter = new ObservableProperty<>(new ObservableProperty.OnChangeListener() {
            @Override
            public void onChanged(final Object oldValue, final Object newValue) {
                BehaviorModifierBase.this.delegate.onSourceModeChanged((SourceMode) newValue);
            }
        }, SourceMode.AllSeries);
        this.enabledChecker = new ObservableBooleanProperty(new ObservableBooleanProperty.OnChangeListener() {
            @Override
            public void onChanged(final boolean oldValue, final boolean newValue) {
                // Enabled changes made before attaching are not forwarded here; attachTo passes
                // the current flag to BehaviorUtil.attachBehavior instead.
                if (BehaviorModifierBase.this.isAttached()) {
                    BehaviorModifierBase.this.delegate.onEnabledChanged(newValue);
                }
            }
        }, true);
        this.delegate = delegate;
    }
    
    private void refreshAll() {
        // Clearing first means the delegate always drops its old series, so when disabled it is
        // left with no series at all.
        this.delegate.setSeries((ObservableCollection) null);
        if (this.enabledChecker.getValue()) {
            this.delegate.setSeries(this.getSeriesCollection());
        }
    }
    
    @Override
    protected void handlePrimaryTouchDown(final PointF pointF) {
        this.delegate.onTouchDown(pointF, true);
    }
    
    public final void setEnabled(final boolean enabled) {
        this.enabledChecker.setValue(enabled);
    }
    
    @Override
    public void detach() {
        // The delegate's series is removed before the delegate itself and then the base are
        // detached.
        this.delegate.setSeries((ObservableCollection) null);
        this.delegate.detach();
        super.detach();
    }
    
    @Override
    protected void handleSecondaryTouchMove(final PointF pointF) {
        this.delegate.onTouchMove(pointF, false);
    }
    
    @Override
    protected void handlePrimaryTouchMove(final PointF pointF) {
        this.delegate.onTouchMove(pointF, true);
    }
    
    @Override
    protected void handlePrimaryTouchUp(final PointF pointF) {
        this.delegate.onTouchUp(pointF, true);
    }
    
    @Override
    public void attachTo(final AttachContext context) {
        super.attachTo(context);
        // This runs after super.attachTo, so the modifier is already attached when the behavior is
        // set up and refreshAll asks the surface for its series.
        BehaviorUtil.attachBehavior(this.delegate, this, this.enabledChecker.getValue());
        this.refreshAll();
    }
    
    @Override
    protected void handleSecondaryTouchDown(final PointF pointF) {
        this.delegate.onTouchDown(pointF, false);
    }
    
    @Override
    public void handleEvent(final ModifierEvent event) {
        super.handleEvent(event);
        this.delegate.handleEvent(event);
    }
    
    @Override
    protected void handleSecondaryTouchUp(final PointF pointF) {
        this.delegate.onTouchUp(pointF, false);
    }
    
    @Override
    protected void onClear() {
        this.delegate.clear();
    }
    
    public final SourceMode getSourceMode() {
        return this.sourceModeSetter.getValue();
    }
    
    public final boolean isEnabled() {
        return this.enabledChecker.getValue();
    }
    
    @Override
    public void onSeriesChanged() {
        super.onSeriesChanged();
        this.refreshAll();
    }
    
    public final void setSourceMode(final SourceMode sourceMode) {
        this.sourceModeSetter.setValue(sourceMode);
    }
    
    /**
     * Subclasses can override this to give refreshAll a different series collection than the
     * surface's.
     */
    protected ObservableCollection<ChartSeries> getSeriesCollection() {
        return this.getSurface().getSeriesCollection();
    }
}
