/*
 * Declares the contract for a chart camera: orbit angles and radius, position, target and up
 * vector, and projection settings such as field of view, clip planes, aspect ratio, orthographic
 * size and zoom. It also covers timed moves and a lock flag. It takes on the component, context,
 * invalidation, property observation and disposal contracts of the interfaces it extends, so an
 * implementation must serve all of them.
 */
package o;
import charting.ChartComponent;
import com.ixvevio.charting3d.common.math.Vector3;

import com.ixvevio.charting3d.visuals.camera.CameraProjectionMode;

public interface CameraControl extends ChartComponent, ContextAttachable, Invalidatable, PropertyObservable, Disposable {
    void setPitch(float pitch);

    void setAnimationDuration(long duration);

    void setProjectionMode(CameraProjectionMode projectionMode);

    void setPosition(Vector3 position);

    float getPitch();

    float getYaw();

    float getRadius();

    CameraProjectionMode getProjectionMode();

    float getDistanceTo(Vector3 point);

    void setYaw(float yaw);

    void setRadius(float radius);

    void animatePosition(Vector3 position, long duration);

    float getFieldOfView();

    void setFieldOfView(float fieldOfView);

    void setConverter(Converter converter);

    void setTarget(Vector3 target);

    /**
     * Sets position and target in one call; animateLookAt takes the same pair plus a duration.
     */
    void lookAt(Vector3 position, Vector3 target);

    void setAspectRatio(float aspectRatio);

    void setUpVector(Vector3 upVector);

    void animateLookAt(Vector3 position, Vector3 target, long duration);

    void setLocked(boolean locked);

    float getAspectRatio();

    void setNearClip(float nearClip);

    float getNearClip();

    void setFarClip(float farClip);

    float getFarClip();

    void setOrthoWidth(float orthoWidth);

    Vector3 getPosition();

    void setOrthoHeight(float orthoHeight);

    float getOrthoWidth();

    void setZoom(float zoom);

    Vector3 getTarget();

    float getOrthoHeight();

    Vector3 getUpVector();

    float getZoom();

    boolean isLocked();

    Vector3 getForward();

    Vector3 getRight();

    void refresh();

    void read();

    void write();
}
