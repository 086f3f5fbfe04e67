/*
 * Each viewer makes its entity manager, scene root and world once, and its getters return those
 * same instances; the three display flags start false and are only stored.
 */
package core;

import com.ixvevio.charting3d.interop.TSRCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native 3D scene viewer (the renderer's world, camera, entity manager and
 * display flags). It keeps what it is given and draws nothing.
 */
public class SceneViewer {
    private final EntityManager entityManager = new EntityManager();
    private final SceneRoot sceneRoot = new SceneRoot();
    private final World world = new World();
    private IChartSurface3D chartSurface;
    private boolean xyzGizmoVisible;
    private boolean leftHandedCoordinateSystem;
    private boolean fpsCounterVisible;

    public final EntityManager getEntityManager() {
        return entityManager;
    }

    public final SceneRoot getSceneRoot() {
        return sceneRoot;
    }

    public final World getWorld() {
        return world;
    }

    public final void setChartSurface(IChartSurface3D chartSurface) {
        this.chartSurface = chartSurface;
    }

    public final boolean getIsXyzGizmoVisible() {
        return xyzGizmoVisible;
    }

    public final void setIsXyzGizmoVisible(boolean value) {
        xyzGizmoVisible = value;
    }

    public final boolean getIsLeftHandedCoordinateSystem() {
        return leftHandedCoordinateSystem;
    }

    public final void setIsLeftHandedCoordinateSystem(boolean value) {
        leftHandedCoordinateSystem = value;
    }

    public final boolean getIsFpsCounterVisible() {
        return fpsCounterVisible;
    }

    public final void setIsFpsCounterVisible(boolean value) {
        fpsCounterVisible = value;
    }

    /**
     * The entities the scene holds.
     */
    public static final class EntityManager {
        private final List<Entity3D> entities = new ArrayList<>();

        public void addEntity(Entity3D entity) {
            entities.add(entity);
        }
    }

    /**
     * The native world, which owns the main camera.
     */
    public static final class World {
        private final TSRCamera mainCamera = new TSRCamera();

        public TSRCamera getMainCamera() {
            return mainCamera;
        }
    }
}
