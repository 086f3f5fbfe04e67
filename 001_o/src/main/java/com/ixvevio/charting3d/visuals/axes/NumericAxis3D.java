/*
 * Holds the settings of a 3D numeric axis and turns each setting change into a redraw request to
 * the surface it found on attach. Drawing and joining the scene are left to the renderer, so those
 * methods are empty. While the axis is detached the surface is null, and the setters only store
 * their value.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.data.model.DoubleRange;

import core.Axis3D;
import core.IChartSurface3D;
import core.RenderContext;
import core.SceneRoot;
import o.AxisLabelProvider;
import o.TextStyle;

/**
 * A numeric axis of a 3D chart: its title and title style, its labels, whether it places its
 * ticks itself, and how far its range grows beyond the data. The renderer draws it; a change
 * asks the surface to redraw.
 */
public class NumericAxis3D implements Axis3D {
    private AxisDirection3D direction;
    private String axisTitle;
    private TextStyle titleStyle = new TextStyle(16f, 0xFF000000);
    private boolean autoTicks = true;
    private AxisLabelProvider labelProvider;
    private DoubleRange growBy = new DoubleRange(0d, 0d);
    private IChartSurface3D surface;

    @Override
    public void attachTo(IServiceContainer services) {
        // This surface is the only target of invalidateElement; if the lookup yields null, the
        // axis never asks for a redraw.
        surface = services.getService(IChartSurface3D.class);
    }

    @Override
    public void detach() {
        surface = null;
    }

    /**
     * The axis joins the scene through the renderer.
     */
    @Override
    public void attachTo(SceneRoot sceneRoot) {
    }

    /**
     * The renderer draws the axis.
     */
    @Override
    public void render(RenderContext renderContext) {
    }

    @Override
    public void invalidateElement() {
        // Read once into a local, so a detach between the check and the call cannot leave a null
        // to call on.
        final IChartSurface3D current = surface;
        if (current != null) {
            current.invalidateElement();
        }
    }

    @Override
    public final AxisDirection3D getDirection() {
        return direction;
    }

    @Override
    public final void setDirection(AxisDirection3D direction) {
        // Unlike the other setters, setDirection requests no redraw.
        this.direction = direction;
    }

    public final String getAxisTitle() {
        return axisTitle;
    }

    public final void setAxisTitle(String axisTitle) {
        this.axisTitle = axisTitle;
        // Each setter stores its value first and then invalidates, so the redraw already sees the
        // new value.
        invalidateElement();
    }

    public final TextStyle getTitleStyle() {
        return titleStyle;
    }

    public final void setTitleStyle(TextStyle titleStyle) {
        this.titleStyle = titleStyle;
        invalidateElement();
    }

    public final boolean getAutoTicks() {
        return autoTicks;
    }

    public final void setAutoTicks(boolean autoTicks) {
        this.autoTicks = autoTicks;
        invalidateElement();
    }

    public final AxisLabelProvider getLabelProvider() {
        return labelProvider;
    }

    public final void setLabelProvider(AxisLabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        invalidateElement();
    }

    public final DoubleRange getGrowBy() {
        return growBy;
    }

    public final void setGrowBy(DoubleRange growBy) {
        this.growBy = growBy;
        invalidateElement();
    }
}
