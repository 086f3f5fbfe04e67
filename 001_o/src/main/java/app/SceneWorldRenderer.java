/*
 * Renderer that owns a native scene world and drives it through globally registered callbacks.
 * init resets the scene objects, initialises the world with its dimensions and makes it the active
 * world. draw copies six clip-plane flags into the world and renders one frame, which points the
 * main light along the camera's view, pushes the FPS and gizmo flags, and then updates and draws.
 * World setup and disposal synchronize on the class, and the world is deleted at most once. When
 * no callbacks are registered, activation and rendering are skipped and vertex texture support
 * reads false.
 */
package app;
import com.ixvevio.charting3d.common.math.Vector3;
import o.RenderPassState;
import o.SceneRenderer;

import com.ixvevio.charting3d.interop.TSRCamera;
import com.ixvevio.charting3d.interop.TSRVector4;

final class SceneWorldRenderer extends RendererBase implements SceneRenderer {

    private final Vector3 viewDirection = new Vector3();
    private final TSRVector4 lightDirection = new TSRVector4();
    /**
     * Volatile, and written only while the class lock is held in dispose.
     */
    private volatile boolean isDisposed = false;

    private int width, height;
    private final com.ixvevio.charting3d.interop.SCRTSceneWorld sceneWorld = new com.ixvevio.charting3d.interop.SCRTSceneWorld();

    /**
     * Starts at 300 by 200 by 300, with the width constant used for both the first and third
     * dimensions; the constants are compile-time constants, so declaring them later is harmless.
     */
    private final WorldDimensions worldDimensions =
            new WorldDimensions(RENDER_DEFAULT_WIDTH, RENDER_DEFAULT_HEIGHT, RENDER_DEFAULT_WIDTH);

    private final SceneObjectCollection sceneObjects = new SceneObjectList();

    private boolean drawFps;
    private boolean drawXyzGizmo;

    private static final float RENDER_DEFAULT_WIDTH = 300;
    private static final float RENDER_DEFAULT_HEIGHT = 200;
    private static final int MAX_CLIP_PLANES = 6;

    static {
        // The native library is loaded when the class initialises, before any instance creates its
        // native scene world.
        NativeLibrary.load();
    }

    @Override
    public final boolean isDrawFps() {
        return drawFps;
    }

    /**
     * Records the size and empties the scene objects before setting up the native world.
     */
    final void init(int width, int height) {
        this.width = width;
        this.height = height;

        sceneObjects.clear();

        // A class-wide lock, so init and dispose of every instance run one at a time against each
        // other.
        synchronized (SceneWorldRenderer.class) {
            try {
                sceneWorld.init();
                sceneWorld.setWorldDimensions(
                        worldDimensions);

                com.ixvevio.charting3d.interop.SCRTCallbacks callbacks = com.ixvevio.charting3d.interop.SCRTCallbacks.getCallBacks();

                if (callbacks != null) {
                    callbacks.setActiveWorld(sceneWorld);
                }
            } catch (java.lang.Exception exc) {
                ExceptionHandler.getInstance().handle(exc);
            }
        }
    }

    @Override
    public void draw(RenderPassState camera) {
        // clipPlanes needs at least MAX_CLIP_PLANES entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        final boolean[] cliPlanes = camera.clipPlanes;

        for (int i = 0; i < MAX_CLIP_PLANES; i++) {
            sceneWorld.setClipPlane(i, cliPlanes[i]);
        }

        renderFrame();
    }

    @Override
    public final void setDrawXyzGizmo(boolean doubleFingersTest) {
        drawXyzGizmo = doubleFingersTest;
    }

    @Override
    public final boolean isLeftHandedCoordinateSystem() {
        return sceneWorld.isLeftHanded();
    }

    @Override
    public final void addWorldDimensionsListener(WorldDimensionsListener listener) {
        worldDimensions.addListener(listener);
    }

    @Override
    public final void setLeftHandedCoordinateSystem(boolean vsync) {
        sceneWorld.setLeftHanded(vsync);
    }

    @Override
    public final boolean isDrawXyzGizmo() {
        return drawXyzGizmo;
    }

    @Override
    public void dispose() {
        synchronized (SceneWorldRenderer.class) {
            // Second and later calls return without touching the native world.
            if (isDisposed) return;
            sceneWorld.delete();
            isDisposed = true;
        }
    }

    @Override
    public void removeWorldDimensionsListener(WorldDimensionsListener rulesLabelProvider) {
        worldDimensions.removeListener(rulesLabelProvider);
    }

    @Override
    public final void setDrawFps(boolean rtlEnabled) {
        drawFps = rtlEnabled;
    }

    @Override
    public final SceneObjectCollection getSceneObjects() {
        return sceneObjects;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Vector3 getWorldDimensions() {
        return worldDimensions;
    }

    @Override
    public final com.ixvevio.charting3d.interop.SCRTSceneWorld getSceneWorld() {
        return sceneWorld;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final boolean isVertexTexturesSupported() {
        final com.ixvevio.charting3d.interop.SCRTCallbacks callbacks =
                com.ixvevio.charting3d.interop.SCRTCallbacks.getCallBacks();

        // Returns false when no callbacks are registered.
        return callbacks != null && callbacks.isVertexTexturesSupported() ;
    }

    private void renderFrame() {
        final com.ixvevio.charting3d.interop.SCRTCallbacks callbacks =
                com.ixvevio.charting3d.interop.SCRTCallbacks.getCallBacks();

        if (callbacks != null) {
            final TSRCamera camera = sceneWorld.getMainCamera();

            // the main light points along the camera's view direction
            viewDirection.subtract(camera.getM_At(), camera.getM_Loc());
            // Normalising gives a unit direction; for example, loc (0,0,0) and at (0,0,5) give
            // (0,0,1).
            viewDirection.normalize();

            // The fourth component is 0, marking the vector as a direction rather than a position.
            lightDirection
                    .assign(viewDirection.getX(),
                            viewDirection.getY(),
                            viewDirection.getZ(),
                            0);

            callbacks.getMainLight().setM_Direction(lightDirection);
            callbacks.setDrawFps(drawFps);
            callbacks.setDrawXyzGizmo(drawXyzGizmo);

            // The world is made active again on every frame, so update and draw act on this world
            // even if another was activated since init.
            callbacks.setActiveWorld(sceneWorld);
            // A fixed step of 0.033 is passed each frame rather than the measured elapsed time.
            callbacks.onUpdate(0.033f);
            callbacks.onDrawFrame();
        }
    }
}
