/*
 * The viewport and frame methods mirror ViewportManager3D's one to one, so a surface can pass each
 * event on to its manager.
 */
package core;

import android.content.Context;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.visuals.camera.Camera3D;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * A 3D chart surface as its parts see it (registered in its services): its axes, series,
 * modifiers, camera, viewport manager and scene, and the frame and viewport callbacks of its
 * render surface.
 */
public interface IChartSurface3D {
    Context getContext();

    void invalidateElement();

    Axis3D getXAxis();

    Axis3D getYAxis();

    Axis3D getZAxis();

    Camera3D getCamera();

    Vector3 getWorldDimensions();

    RenderableSeries3DCollection getRenderableSeries();

    /**
     * Returns the same type as getRenderableSeries; nothing here tells the two apart, so
     * implementations decide whether they differ.
     */
    RenderableSeries3DCollection getRenderableSeriesCollection();

    ChartModifier3DCollection getChartModifiers();

    void notifyChartModifiers();

    ViewportManager3D getViewportManager();

    SceneViewer getViewer();

    SceneRoot getSceneRoot();

    Entity3D getRootEntity();

    ChartContentView getChartView();

    ReadWriteLock getLock();

    void onViewportCreated();

    void onViewportResumed();

    void onViewportPaused();

    void onViewportDestroyed();

    void onFrameStarted(long timestamp);

    void onFrameUpdated(long timestamp);

    void onFrameRendered(long timestamp);

    void onFrameFinished(long timestamp);
}
