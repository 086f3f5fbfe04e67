/*
 * Adapts pointer callbacks to a delegate serializer. It forwards point events, enabled changes,
 * source mode and the series list to that delegate. bind attaches the delegate and onAttach
 * refreshes the series. onDetach clears the series and detaches the delegate before the base
 * detach runs.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class TypeDeserializer1
extends DefaultSupport {
    protected final AsExistingPropertyTypeSerializer<?> delegate;
    /**
     * Starts enabled. A change reaches the delegate only once isReady() reports true.
     */
    protected final ApiException enabled = new FlagWrapper(new FlagWrapper.Callback() {

        @Override
        public void onChanged(boolean oldValue, boolean newValue) {
            if (TypeDeserializer1.this.isReady()) {
                TypeDeserializer1.this.delegate.onEnabledChanged(newValue);
            }
        }
    }, true);
    /**
     * Starts at SourceMode.AllSeries, and each change is pushed to the delegate.
     */
    protected final ValueHolder<SourceMode> sourceModeHolder = new ValueWrapper<>(new ValueWrapper.Callback(){

        @Override
        public void onChanged(Object oldValue, Object newValue) {
            TypeDeserializer1.this.delegate.setSourceMode((SourceMode) newValue);
        }
    }, SourceMode.AllSeries);

    protected TypeDeserializer1(AsExistingPropertyTypeSerializer<?> asExistingPropertyTypeSerializer) {
        this.delegate = asExistingPropertyTypeSerializer;
    }

    /**
     * The series is cleared first, so a disabled instance leaves the delegate with no series. When
     * enabled, the container's series is set again.
     */
    private void updateSeries() {
        this.delegate.setSeries((ObservableCollection) null);
        if (this.isEnabled()) {
            this.delegate.setSeries(this.getSeries());
        }
    }

    @Override
    public void bind(TypeKey typeKey) {
        super.bind(typeKey);
        // The delegate is attached with the current enabled state before the series is assigned.
        AsExternalTypeSerializer.attach(this.delegate, this, this.isEnabled());
        this.updateSeries();
    }

    protected ObservableCollection<Series> getSeries() {
        return this.getSeriesContainer().getSeries();
    }

    public final SourceMode getSourceMode() {
        return this.sourceModeHolder.get();
    }

    public final boolean isEnabled() {
        return this.enabled.isEnabled();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        this.updateSeries();
    }

    /**
     * onBottom and onTop both go to delegate.handleRight, with true and false respectively.
     * onRight and onCenter go to handleTop, with true and false.
     */
    @Override
    protected void onBottom(PointF pointF) {
        this.delegate.handleRight(pointF, true);
    }

    @Override
    protected void onCenter(PointF pointF) {
        this.delegate.handleTop(pointF, false);
    }

    /**
     * onCorner and onLeft both go to delegate.isValidPoint, with true and false respectively.
     */
    @Override
    protected void onCorner(PointF pointF) {
        this.delegate.isValidPoint(pointF, true);
    }

    /**
     * The series is cleared and the delegate detached before the base detach runs.
     */
    @Override
    public void onDetach() {
        this.delegate.setSeries((ObservableCollection) null);
        this.delegate.detach();
        super.onDetach();
    }

    @Override
    protected void onLeft(PointF pointF) {
        this.delegate.isValidPoint(pointF, false);
    }

    @Override
    protected void clearState() {
        this.delegate.clearState();
    }

    @Override
    protected void onRight(PointF pointF) {
        this.delegate.handleTop(pointF, true);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled.setEnabled(enabled);
    }

    public final void setSourceMode(SourceMode sourceMode) {
        this.sourceModeHolder.set(sourceMode);
    }

    @Override
    protected void onTop(PointF pointF) {
        this.delegate.handleRight(pointF, false);
    }
}
