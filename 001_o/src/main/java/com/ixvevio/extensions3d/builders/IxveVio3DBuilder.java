/*
 * Gives the whole process one shared factory for fluent builders of 3D chart parts: axes, camera,
 * renderable series, point markers and modifier groups. Call init before instance, which otherwise
 * returns null, and dispose clears it again. Axis and modifier-group builders get the stored
 * context, series builders get displayMetrics from the base class, and camera and marker builders
 * take no platform argument. newModifierGroupWithDefaultModifiers chains child-modifier builders,
 * and each build() hands back a builder on which the next with call continues.
 */
package com.ixvevio.extensions3d.builders;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.extensions.builders.base.IxveVioBuilderBase;

public final class IxveVio3DBuilder extends IxveVioBuilderBase {
    /**
     * Lives until dispose, and a later init replaces it with a new builder bound to the new
     * context.
     */
    private static IxveVio3DBuilder sInstance;

    /**
     * Builds a new instance on every call, even when the same Context is passed again.
     */
    public static void init(Context context) {
        sInstance = new IxveVio3DBuilder(context);
    }

    public static void dispose() {
        sInstance = null;
    }

    /**
     * Returns null before the first init and after dispose.
     */
    public static IxveVio3DBuilder instance() {
        return sInstance;
    }

    /**
     * Private, so instances come only from init, and callers reach them through instance.
     */
    private IxveVio3DBuilder(Context context) {
        super(context);
    }

    public Axis3DBuilder.LogarithmicNumericAxis3DBuilder newLogarithmicNumericAxis3D() {
        return new Axis3DBuilder.LogarithmicNumericAxis3DBuilder(context);
    }

    public Axis3DBuilder.NumericAxis3DBuilder newNumericAxis3D() {
        return new Axis3DBuilder.NumericAxis3DBuilder(context);
    }

    public Axis3DBuilder.DateAxis3DBuilder newDateAxis3D() {
        return new Axis3DBuilder.DateAxis3DBuilder(context);
    }

    public Camera3DBuilder newCamera3D() {
        return new Camera3DBuilder();
    }

    /// RenderableSeries

    public RenderableSeries3DBuilder.PointLineRenderableSeries3DBuilder newPointLinesSeries3D() {
        // Series builders get the base class's displayMetrics rather than the context.
        return new RenderableSeries3DBuilder.PointLineRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.ScatterRenderableSeries3DBuilder newScatterSeries3D() {
        return new RenderableSeries3DBuilder.ScatterRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.ColumnRenderableSeries3DBuilder newColumnSeries3D() {
        return new RenderableSeries3DBuilder.ColumnRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.ImpulseRenderableSeries3DBuilder newImpulseSeries3D() {
        return new RenderableSeries3DBuilder.ImpulseRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.FreeSurfaceRenderableSeries3DBuilder newFreeSurfaceSeries3D() {
        return new RenderableSeries3DBuilder.FreeSurfaceRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.SurfaceMeshRenderableSeries3DBuilder newSurfaceMeshSeries3D() {
        return new RenderableSeries3DBuilder.SurfaceMeshRenderableSeries3DBuilder(displayMetrics);
    }

    public RenderableSeries3DBuilder.WaterfallRenderableSeries3DBuilder newWaterfallSeries3D() {
        return new RenderableSeries3DBuilder.WaterfallRenderableSeries3DBuilder(displayMetrics);
    }

    /// PointMarker

    public <T extends BasePointMarker3D> PointMarker3DBuilder<T> newPointMarker3D(T obj) {
        // Wraps a marker the caller has already made, of any BasePointMarker3D subtype, so the
        // returned builder is typed by T.
        return new PointMarker3DBuilder<>(obj);
    }

    public PointMarker3DBuilder.PixelPointMarker3DBuilder newPixelPointMarker3D() {
        return new PointMarker3DBuilder.PixelPointMarker3DBuilder();
    }

    public PointMarker3DBuilder.SpherePointMarker3DBuilder newSpherePointMarker3D() {
        return new PointMarker3DBuilder.SpherePointMarker3DBuilder();
    }

    public PointMarker3DBuilder.TrianglePointerMarker3DBuilder newTrianglePointMarker3D() {
        return new PointMarker3DBuilder.TrianglePointerMarker3DBuilder();
    }

    public PointMarker3DBuilder.PyramidPointMarker3DBuilder newPyramidPointMarker3D() {
        return new PointMarker3DBuilder.PyramidPointMarker3DBuilder();
    }

    public PointMarker3DBuilder.CubePointMarker3DBuilder newCubePointMarker3D() {
        return new PointMarker3DBuilder.CubePointMarker3DBuilder();
    }

    public PointMarker3DBuilder.CylinderPointMarker3DBuilder newCylinderPointMarker3D() {
        return new PointMarker3DBuilder.CylinderPointMarker3DBuilder();
    }

    public PointMarker3DBuilder.QuadPointMarker3DBuilder newQuadPointMarker3D() {
        return new PointMarker3DBuilder.QuadPointMarker3DBuilder();
    }

    public PointMarker3DBuilder.EllipsePointMarker3DBuilder newEllipsePointMarker3D() {
        return new PointMarker3DBuilder.EllipsePointMarker3DBuilder();
    }

    public PointMarker3DBuilder.CustomPointMarker3DBuilder newCustomPointMarker3D(@NonNull Bitmap textureSource) {
        return new PointMarker3DBuilder.CustomPointMarker3DBuilder(textureSource);
    }

    /// Modifier group

    public ModifierGroup3DBuilder newModifierGroup() {
        return new ModifierGroup3DBuilder(context);
    }

    /**
     * Starts from a fresh group on each call and adds pinch zoom, then an orbit modifier that acts
     * on events other handlers already took and only on one-pointer gestures, then zoom extents.
     * The group itself is returned unbuilt, so callers can add more before its own build.
     */
    public ModifierGroup3DBuilder newModifierGroupWithDefaultModifiers() {
        return newModifierGroup()
                .withPinchZoomModifier3D().build()
                .withOrbitModifier3D().withReceiveHandledEvents(true).withExecuteOnPointerCount(1).build()
                .withZoomExtentsModifier3D().build();
    }
}
