/*
 * Keeps the surface passed at construction; HitTestService3D declares no methods, so nothing more
 * is required.
 */
package core;

/**
 * The hit-test service a 3D surface registers for itself; hits are found by the renderer's
 * selection pass.
 */
public class DefaultHitTestService3D implements HitTestService3D {
    private final IChartSurface3D surface;

    public DefaultHitTestService3D(IChartSurface3D surface) {
        this.surface = surface;
    }
}
