/*
 * Looks up the surface in the services on attach and clears it on detach. Creating or resuming the
 * viewport then triggers a surface redraw, and every other callback does nothing.
 */
package core;

import com.ixvevio.core.IServiceContainer;

/**
 * The 3D surface's default viewport manager: when the viewport appears again it asks the surface
 * to redraw. The frames themselves are the renderer's.
 */
public class DefaultViewportManager3D implements ViewportManager3D {
    /**
     * Null before attachTo and after detach; invalidate then does nothing.
     */
    private IChartSurface3D surface;

    @Override
    public void attachTo(IServiceContainer services) {
        surface = services.getService(IChartSurface3D.class);
    }

    @Override
    public void detach() {
        surface = null;
    }

    @Override
    public void onViewportCreated() {
        invalidate();
    }

    @Override
    public void onViewportResumed() {
        invalidate();
    }

    @Override
    public void onViewportPaused() {
    }

    @Override
    public void onViewportDestroyed() {
    }

    @Override
    public void onFrameStarted(long timestamp) {
    }

    @Override
    public void onFrameUpdated(long timestamp) {
    }

    @Override
    public void onFrameRendered(long timestamp) {
    }

    @Override
    public void onFrameFinished(long timestamp) {
    }

    private void invalidate() {
        // Read once into a local, so a detach between the check and the call cannot leave a null
        // reference mid-call.
        final IChartSurface3D current = surface;
        if (current != null) {
            current.invalidateElement();
        }
    }
}
