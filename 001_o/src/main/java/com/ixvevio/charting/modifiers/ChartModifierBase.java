package com.ixvevio.charting.modifiers;

import android.content.Context;

import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import o.ChartAnnotation;
import o.ChartAxis;
import o.ChartEvent;
import o.ChartModifier;
import o.ChartSurface;
import o.ChartTheme;
import o.RenderRequest;

/**
 * A modifier of a chart surface: attached to the surface's services, it reaches the surface and
 * its axes, and is handed the surface's touches while it is enabled.
 */
public abstract class ChartModifierBase implements ChartModifier {
    private IServiceContainer services;
    private ChartSurface parentSurface;
    private boolean isEnabled = true;
    private boolean receiveHandledEvents;

    @Override
    public final void attach(IServiceContainer services) {
        attachTo(services);
    }

    public void attachTo(IServiceContainer services) {
        this.services = services;
        this.parentSurface = services.getService(ChartSurface.class);
    }

    @Override
    public void detach() {
        this.parentSurface = null;
        this.services = null;
    }

    public final boolean isAttached() {
        return services != null;
    }

    public final IServiceContainer getServices() {
        return services;
    }

    public final ChartSurface getParentSurface() {
        return parentSurface;
    }

    public final Context getContext() {
        return parentSurface != null ? parentSurface.getContext() : null;
    }

    public final AxisCollection getXAxes() {
        return parentSurface.getXAxes();
    }

    public final AxisCollection getYAxes() {
        return parentSurface.getYAxes();
    }

    /**
     * The axis the modifier works along: the first X axis.
     */
    public final ChartAxis getPrimaryAxis() {
        AxisCollection xAxes = getXAxes();
        return xAxes.isEmpty() ? null : xAxes.get(0);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public final void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean getReceiveHandledEvents() {
        return receiveHandledEvents;
    }

    /**
     * Whether touches another modifier already handled still reach this one.
     */
    public final void setReceiveHandledEvents(boolean receiveHandledEvents) {
        this.receiveHandledEvents = receiveHandledEvents;
    }

    /**
     * A touch on the surface.
     */
    public void onTouch(ModifierTouchEventArgs args) {
    }

    @Override
    public void applyTheme(ChartTheme theme) {
    }

    @Override
    public void onAnnotationsChanged(CollectionChangedEventArgs<ChartAnnotation> args) {
    }

    @Override
    public void onSeriesCollectionChanged(CollectionChangedEventArgs<?> args) {
    }

    @Override
    public void onEvent(ChartEvent event) {
    }

    @Override
    public void onRender(RenderRequest request) {
    }

    @Override
    public void onUpdate() {
    }
}
