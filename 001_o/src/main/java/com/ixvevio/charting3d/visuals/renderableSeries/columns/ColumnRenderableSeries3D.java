/*
 * Column series of a 3D chart whose every property is an observable property wired to one
 * callback, so any change ends in invalidateElement, which asks the attached surface to redraw.
 * While attached, it observes its data series and keeps its point marker attached to its own child
 * services, where the series registers itself. When the series is attached, the data series and
 * marker setters move these links at once; otherwise they leave them for attachTo.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3DObserver;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.InvalidatableElementCallback;

import core.IChartSurface3D;
import core.RenderContext;
import internal.RenderableSeries3D;
import o.ChildServiceContainer;
import o.FloatProperty;
import o.IntProperty;
import o.ObservableProperty;

/**
 * A 3D series that draws a column (of its mesh template) at each point of its data series: its
 * data, point marker, colour, point size and column spacing. The renderer draws it; while it is
 * attached, a change of its data or of a property asks the surface to redraw, and its point
 * marker finds it in its services.
 */
public class ColumnRenderableSeries3D implements RenderableSeries3D, IDataSeries3DObserver {
    /**
     * Declared before the properties because field initialisers run in order; placed later, it
     * would still be null when the properties below receive it.
     */
    private final InvalidatableElementCallback invalidateCallback = new InvalidatableElementCallback(this);
    protected final IntProperty defaultColorProperty = new IntProperty(invalidateCallback, 0xFFFFFFFF);
    protected final FloatProperty pointSizeProperty = new FloatProperty(invalidateCallback, 1f);
    protected final ObservableProperty<IxveVioMeshTemplate> meshTemplateProperty = new ObservableProperty<>(invalidateCallback, IxveVioMeshTemplate.Cylinder);
    protected final ObservableProperty<ColumnSpacingMode> columnSpacingModeProperty = new ObservableProperty<>(invalidateCallback, ColumnSpacingMode.MaxNonOverlapping);

    private final ChildServiceContainer services = new ChildServiceContainer();
    private IDataSeries3D dataSeries;
    private BasePointMarker3D pointMarker;
    private IChartSurface3D surface;

    public ColumnRenderableSeries3D() {
        // Registers the series under RenderableSeries3D in the container its point marker attaches
        // to.
        services.registerService(RenderableSeries3D.class, this);
    }

    @Override
    public void attachTo(IServiceContainer parent) {
        services.setParent(parent);
        // Storing the surface makes isAttached true, and it is also the target of every redraw
        // request.
        surface = parent.getService(IChartSurface3D.class);
        if (dataSeries != null) {
            dataSeries.addObserver(this);
        }
        if (pointMarker != null) {
            pointMarker.attachTo(services);
        }
    }

    @Override
    public void detach() {
        // Undoes attachTo in reverse order: marker, then observer, then surface and services.
        if (pointMarker != null) {
            pointMarker.detach();
        }
        if (dataSeries != null) {
            dataSeries.removeObserver(this);
        }
        surface = null;
        services.reset();
    }

    public final boolean isAttached() {
        return surface != null;
    }

    public final IDataSeries3D getDataSeries() {
        return dataSeries;
    }

    public final void setDataSeries(IDataSeries3D dataSeries) {
        // Setting the same series again returns early, with no observer changes and no redraw.
        if (this.dataSeries == dataSeries) {
            return;
        }
        // Observation moves only while attached; otherwise attachTo adds it later, so the observer
        // is never registered with a series before attach.
        if (this.dataSeries != null && isAttached()) {
            this.dataSeries.removeObserver(this);
        }
        this.dataSeries = dataSeries;
        if (dataSeries != null && isAttached()) {
            dataSeries.addObserver(this);
        }
        invalidateElement();
    }

    public final BasePointMarker3D getPointMarker() {
        return pointMarker;
    }

    public final void setPointMarker(BasePointMarker3D pointMarker) {
        if (this.pointMarker == pointMarker) {
            return;
        }
        // Same pattern as the data series: the old marker is detached and the new one attached
        // only while the series itself is attached.
        if (this.pointMarker != null && isAttached()) {
            this.pointMarker.detach();
        }
        this.pointMarker = pointMarker;
        if (pointMarker != null && isAttached()) {
            pointMarker.attachTo(services);
        }
        invalidateElement();
    }

    public final int getDefaultColor() {
        return defaultColorProperty.getValue();
    }

    public final void setDefaultColor(int color) {
        defaultColorProperty.setValue(color);
    }

    public final float getPointSize() {
        return pointSizeProperty.getValue();
    }

    public final void setPointSize(float pointSize) {
        pointSizeProperty.setValue(pointSize);
    }

    public final IxveVioMeshTemplate getMeshTemplate() {
        return meshTemplateProperty.getValue();
    }

    public final void setMeshTemplate(IxveVioMeshTemplate meshTemplate) {
        meshTemplateProperty.setValue(meshTemplate);
    }

    public final ColumnSpacingMode getColumnSpacingMode() {
        return columnSpacingModeProperty.getValue();
    }

    public final void setColumnSpacingMode(ColumnSpacingMode columnSpacingMode) {
        columnSpacingModeProperty.setValue(columnSpacingMode);
    }

    @Override
    public void onDataSeriesChanged(IDataSeries3D dataSeries, int changeFlags) {
        // The flags are ignored, so any change of x, y or z redraws.
        invalidateElement();
    }

    @Override
    public void invalidateElement() {
        // Read once into a local; while detached it is null and nothing is redrawn.
        final IChartSurface3D current = surface;
        if (current != null) {
            current.invalidateElement();
        }
    }

    /**
     * The renderer draws the columns.
     */
    @Override
    public void render(RenderContext renderContext) {
    }
}
