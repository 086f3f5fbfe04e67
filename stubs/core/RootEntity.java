/*
 * Holds axis cube settings as plain get/set properties: plane visibility starts one-sided, the
 * three label modes start null and the cube starts hidden until set.
 */
package core;

import com.ixvevio.charting3d.visuals.axes.AxisPlaneDrawLabelsMode;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneVisibilityMode;

/**
 * Stand-in for the native scene's root entity of a 3D surface with its axis cube (the native
 * axis cube entity and its descriptor). It keeps the cube's settings and draws nothing.
 */
public class RootEntity extends Entity3D {
    public final AxisCube axisCube = new AxisCube();
    private final IChartSurface3D surface;

    public RootEntity(IChartSurface3D surface) {
        this.surface = surface;
    }

    /**
     * The axis cube's settings.
     */
    public static final class AxisCube {
        private AxisPlaneVisibilityMode axisPlaneVisibilityMode = AxisPlaneVisibilityMode.AxisPlaneVisibilityOneSide;
        private AxisPlaneDrawLabelsMode xyAxisPlaneDrawLabelsMode;
        private AxisPlaneDrawLabelsMode zxAxisPlaneDrawLabelsMode;
        private AxisPlaneDrawLabelsMode zyAxisPlaneDrawLabelsMode;
        private boolean axisCubeVisible;

        public AxisPlaneVisibilityMode getAxisPlaneVisibilityMode() {
            return axisPlaneVisibilityMode;
        }

        public void setAxisPlaneVisibilityMode(AxisPlaneVisibilityMode value) {
            axisPlaneVisibilityMode = value;
        }

        public AxisPlaneDrawLabelsMode getXyAxisPlaneDrawLabelsMode() {
            return xyAxisPlaneDrawLabelsMode;
        }

        public void setXyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
            xyAxisPlaneDrawLabelsMode = value;
        }

        public AxisPlaneDrawLabelsMode getZxAxisPlaneDrawLabelsMode() {
            return zxAxisPlaneDrawLabelsMode;
        }

        public void setZxAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
            zxAxisPlaneDrawLabelsMode = value;
        }

        public AxisPlaneDrawLabelsMode getZyAxisPlaneDrawLabelsMode() {
            return zyAxisPlaneDrawLabelsMode;
        }

        public void setZyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
            zyAxisPlaneDrawLabelsMode = value;
        }

        public boolean getIsAxisCubeVisible() {
            return axisCubeVisible;
        }

        public void setIsAxisCubeVisible(boolean value) {
            axisCubeVisible = value;
        }
    }
}
