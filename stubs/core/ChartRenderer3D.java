package core;

/**
 * Stand-in for the 3D chart's GL renderer (native): it would draw the surface's scene each frame
 * and report the frame callbacks to it. It draws nothing.
 */
public class ChartRenderer3D {
    private final IChartSurface3D surface;

    public ChartRenderer3D(IChartSurface3D surface) {
        this.surface = surface;
    }
}
