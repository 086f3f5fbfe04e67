/*
 * Base for 3D point markers: it holds a marker type, a fill color and a size, and turns any change
 * to fill or size into a redraw request on the series it is attached to. attachTo looks that
 * series up in the service container and detach drops it. While the marker is detached, changes
 * are stored but trigger nothing.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;

import internal.RenderableSeries3D;
import o.FloatProperty;
import o.IntProperty;
import o.OnPropertyChangeListener;

public abstract class BasePointMarker3D extends DisposableBase implements IAttachable, IInvalidatableElement {
    private final OnPropertyChangeListener fillChangeListener = new OnPropertyChangeListener() {
        @Override
        public void onPropertyChanged() {
            invalidateElement();
        }
    };
    public final MarkerType markerType;
    protected final IntProperty fillProperty = new IntProperty(fillChangeListener, 0xFFFFFFFF);
    protected final FloatProperty sizeProperty = new FloatProperty(new OnPropertyChangeListener() {
        @Override
        public void onPropertyChanged() {
            invalidateElement();
        }
    }, 1f);
    private RenderableSeries3D renderableSeries;

    protected BasePointMarker3D(MarkerType markerType) {
        this.markerType = markerType;
    }

    public final void setFill(int fill) {
        fillProperty.setValue(fill);
    }

    public final int getFill() {
        return fillProperty.getValue();
    }

    public final void setSize(float size) {
        sizeProperty.setValue(size);
    }

    public final float getSize() {
        return sizeProperty.getValue();
    }

    @Override
    public void attachTo(IServiceContainer serviceContainer) {
        // Attaching to the same series again does nothing. A different result from the container
        // replaces the reference, and a null result leaves the marker detached, so isAttached
        // returns false.
        RenderableSeries3D newRenderableSeries = serviceContainer.getService(RenderableSeries3D.class);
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
        // Redraw requests are forwarded only while a series is held. Before attachTo or after
        // detach they are silently dropped, so a later change is needed to trigger a redraw.
        if (renderableSeries != null) {
            renderableSeries.invalidateElement();
        }
    }
}
