/*
 * Base for the 3D modifiers: on attach it looks up the 3D surface in the services and keeps it
 * until detach, which gives subclasses the surface and its camera. Every gesture callback defaults
 * to unhandled, so a subclass overrides only the ones it uses.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixvevio.charting.modifiers.ChartModifierBase;
import com.ixvevio.charting3d.visuals.camera.Camera3D;
import com.ixvevio.core.IServiceContainer;

import core.IChartSurface3D;
import core.RenderContext;
import internal.ChartModifier3D;

/**
 * Base of the 3D chart's modifiers: a chart modifier that reaches its 3D surface and the
 * surface's camera, and takes the gestures of the touches handed to it. It draws nothing of its
 * own.
 */
public abstract class ChartModifierBase3D extends ChartModifierBase implements ChartModifier3D, GestureDetector.OnGestureListener {
    private IChartSurface3D surface3D;

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        surface3D = services.getService(IChartSurface3D.class);
    }

    @Override
    public void detach() {
        // Cleared before the base detaches, so getParentSurface3D and getCamera return null from
        // then on.
        surface3D = null;
        super.detach();
    }

    public final IChartSurface3D getParentSurface3D() {
        return surface3D;
    }

    /**
     * The camera of the surface, or null while detached.
     */
    public final Camera3D getCamera() {
        // Read once into a local, so the null check and the call see the same surface.
        final IChartSurface3D surface = surface3D;
        return surface != null ? surface.getCamera() : null;
    }

    @Override
    public void render(RenderContext renderContext) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here and in the other callbacks reports that the event was not consumed.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
