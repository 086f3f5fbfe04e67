package com.ixvevio.extensions3d.builders;

import androidx.annotation.NonNull;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.camera.Camera3D;

/**
 * <h3>Camera3DBuilder</h3>
 * The Camera3DBuilder class incapsulates buildup of<br/>
 * the {@link Camera3D} to improve readability
 */
public class Camera3DBuilder {
    /**
     * One camera per builder. build() hands out this same instance each time, so calls made after
     * build() still change the returned camera.
     */
    private final Camera3D camera;

    Camera3DBuilder(){
        camera = new Camera3D();
    }

    /**
     * Build.
     *
     * @return a Camera3D instance based on current params
     */
    public final Camera3D build() {
        return camera;
    }

    /**
     * Sets camera position in 3D space
     *
     * @param x An x-coordinate of position
     * @param y An y-coordinate of position
     * @param z An z-coordinate of position
     * @return Camera3DBuilder instance
     */
    public final Camera3DBuilder withPosition(float x, float y, float z) {
        // Convenience overload: the coordinates are packed into a new Vector3 and set through the
        // vector overload.
        return withPosition(new Vector3(x, y, z));
    }

    /**
     * Sets camera position in 3D space
     *
     * @param position the Vector3 position of camera
     * @return Camera3DBuilder instance
     */
    public final Camera3DBuilder withPosition(@NonNull Vector3 position) {
        camera.setPosition(position);
        return this;
    }

    /**
     * Sets camera target point in 3D space
     *
     * @param x An x-coordinate of position
     * @param y An y-coordinate of position
     * @param z An z-coordinate of position
     * @return Camera3DBuilder instance
     */
    public final Camera3DBuilder withTarget(float x, float y, float z) {
        // Same packing into a new Vector3 as withPosition, routed through the vector overload.
        return withTarget(new Vector3(x, y, z));
    }

    /**
     * Sets camera target point in 3D space
     *
     * @param target the Vector3 target of camera
     * @return Camera3DBuilder instance
     */
    public final Camera3DBuilder withTarget(@NonNull Vector3 target) {
        camera.setTarget(target);
        return this;
    }

    /**
     * controls whether to zoom to fit on attach or keep current zoom position
     *
     * @return Camera3DBuilder instance
     */
    public final Camera3DBuilder withZoomToFitOnAttach(boolean isZoomToFit) {
        camera.setZoomToFitOnAttach(isZoomToFit);
        return this;
    }
}
