package com.ixvevio.charting3d.visuals.pointMarkers;

import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;

/**
 * Marker that forwards its own property changes to the series it is attached to, so that series
 * redraws.
 */
public abstract class BasePointMarker3D extends DisposableBase implements IAttachable, IInvalidatableElement {
    private final SmartPropertyInteger.IPropertyChangeListener fillChangeListener = new SmartPropertyInteger.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(int oldValue, int newValue) {
            invalidateElement();
        }
    };
    public final MarkerType markerType;
    /**
     * Fill defaults to opaque white (0xFFFFFFFF) and size defaults to 1. A change to either
     * invalidates the attached series.
     */
    protected final SmartPropertyInteger fillProperty = new SmartPropertyInteger(fillChangeListener, 0xFFFFFFFF);
    protected final SmartPropertyFloat sizeProperty = new SmartPropertyFloat(new SmartPropertyFloat.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(float oldValue, float newValue) {
            invalidateElement();
        }
    }, 1f);
    private IRenderableSeries3D renderableSeries;

    protected BasePointMarker3D(MarkerType markerType) {
        this.markerType = markerType;
    }

    public final void setFill(int fill) {
        fillProperty.setStrongValue(fill);
    }

    public final int getFill() {
        return fillProperty.getValue();
    }

    public final void setSize(float size) {
        sizeProperty.setStrongValue(size);
    }

    public final float getSize() {
        return sizeProperty.getValue();
    }

    @Override
    public void attachTo(IServiceContainer serviceContainer) {
        IRenderableSeries3D newRenderableSeries = serviceContainer.getService(IRenderableSeries3D.class);
        // Attaching again to the same series does nothing.
        if (renderableSeries == newRenderableSeries) {
            return;
        }
        renderableSeries = newRenderableSeries;
    }

    @Override
    public void detach() {
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        return renderableSeries != null;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void invalidateElement() {
        // While detached, property changes are dropped. Nothing is forwarded until attachTo finds
        // a series.
        if (renderableSeries != null) {
            renderableSeries.invalidateElement();
        }
    }
}
