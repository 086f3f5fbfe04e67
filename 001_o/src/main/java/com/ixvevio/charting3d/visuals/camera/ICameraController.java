/*
 * Contract for the camera of a 3D chart: position, target and direction vectors, clip and
 * projection settings, orbit angles and radius, and zoom-to-fit with animated variants. It can be
 * attached, invalidated and suspended, and it reports each update to a listener it is given.
 */
package com.ixvevio.charting3d.visuals.camera;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;

import o.SuspendableElement;

/**
 * The camera of a 3D chart: where it stands and looks, its orbit about the target, its
 * projection, and zooming to fit the world.
 */
public interface ICameraController extends IAttachable, IInvalidatableElement, SuspendableElement {
    /**
     * The services the camera offers its own parts (its animator).
     */
    IServiceContainer getServices();

    Vector3 getPosition();

    void setPosition(Vector3 value);

    Vector3 getTarget();

    void setTarget(Vector3 value);

    /**
     * Up, forward and side have only getters; nothing in this interface sets them directly.
     */
    Vector3 getUp();

    Vector3 getForward();

    Vector3 getSide();

    float getFieldOfView();

    void setFieldOfView(float fov);

    float getNearClip();

    void setNearClip(float value);

    float getFarClip();

    void setFarClip(float value);

    float getOrbitalYaw();

    void setOrbitalYaw(float yaw);

    float getOrbitalPitch();

    void setOrbitalPitch(float pitch);

    float getRadius();

    void setRadius(float value);

    float getAspectRatio();

    void setAspectRatio(float value);

    CameraProjectionMode getProjectionMode();

    void setProjectionMode(CameraProjectionMode projectionMode);

    float getOrthoWidth();

    void setOrthoWidth(float orthoWidth);

    float getOrthoHeight();

    void setOrthoHeight(float orthoHeight);

    boolean getZoomToFitOnAttach();

    void setZoomToFitOnAttach(boolean zoomToFitOnAttach);

    float getZoomToFitScaleFactor();

    void setZoomToFitScaleFactor(float zoomToFitScaleFactor);

    /**
     * Sets both in one call; CameraAnimator calls it once per animation frame.
     */
    void setPositionAndTarget(Vector3 position, Vector3 target);

    void toOrthogonal();

    void toPerspective();

    /**
     * Receives the frame's RenderPassState3D, which carries the viewport width and height.
     */
    void update(RenderPassState3D renderPassData);

    float calculateRadiusAndTargetToFit(Vector3 outTarget);

    void zoomToFit();

    void zoomToFit(Vector3 normal);

    void animateZoomToFit(long durationMs);

    void animateZoomToFit(Vector3 normal, long durationMs);

    void animate(Vector3 newPosition, Vector3 newTarget, long durationMs);

    void setCameraUpdateListener(ICameraUpdateListener listener);
}
