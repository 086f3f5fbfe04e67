/*
 * Drives an orbit camera for a 3D chart that keeps position, target and pitch/yaw angles in step.
 * Setting the position or target recomputes the angles, and setting yaw, pitch or radius moves the
 * position around a fixed target. Projection settings live in observable properties that share one
 * invalidation callback. attachTo takes the surface and its native camera and can schedule a
 * zoom-to-fit. Each render pass calls update, which takes in the viewport size, runs any pending
 * zoom-to-fit, copies the state into the native camera and notifies the listener. Each change
 * calls invalidateElement, which does nothing while an UpdateSuspender holds the camera;
 * resumeUpdates then invalidates once.
 */
package com.ixvevio.charting3d.visuals.camera;

import android.graphics.PointF;

import com.ixvevio.charting3d.common.math.BoundingBoxUtil;
import com.ixvevio.charting3d.common.math.Math3D;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.TSRCamera;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.concurrent.atomic.AtomicInteger;

import core.IChartSurface3D;
import o.Checks;
import o.ChildServiceContainer;
import o.FloatProperty;
import o.ModuleLoader;
import o.ObservableProperty;

public class Camera3D implements ICameraController {
    private static String logTag;

    static {
        // Runs once when the class loads, so the native modules are loaded before any Camera3D is
        // built.
        ModuleLoader.loadCoreAndCharting3d();
        logTag = "Camera3D";
    }


    /**
     * Passed to every property below, so that changing a property can invalidate this camera.
     */
    private final InvalidatableElementCallback invalidateCallback;

    private final Vector3 target;
    private final Vector3 position;
    /**
     * x holds the pitch and y the yaw, in degrees; applyToNativeCamera converts them to radians.
     */
    private final PointF orbitalAngles;

    private final FloatProperty orthoHeight;
    private final FloatProperty orthoWidth;

    private final FloatProperty aspectRatio;

    private final FloatProperty farClip;
    private final FloatProperty nearClip;

    private final FloatProperty fieldOfView;
    private final ObservableProperty<CameraProjectionMode> projectionMode;

    private boolean zoomToFitOnAttach;

    /**
     * worldUp stays (0, 1, 0); the vectors below are scratch space that getUp, getForward, getSide
     * and getRadius overwrite and return, so a vector returned by one of them changes on the next
     * call.
     */
    private final Vector3 worldUp;
    private final Vector3 tempRight;

    private final Vector3 up;
    private final Vector3 forward;
    private final Vector3 side;
    private final Vector3 radiusVector;


    private final ChildServiceContainer serviceContainer;
    /**
     * Counter returned through getSuspendLock for UpdateSuspender's bookkeeping.
     */
    private final AtomicInteger suspendLock = new AtomicInteger();
    private IChartSurface3D parentSurface;

    private TSRCamera nativeCamera;


    /**
     * Volatile, so a flag set in attachTo is seen by update even when the two run on different
     * threads.
     */
    private volatile boolean zoomToFitPending;
    private float zoomScaleFactor;

    private ICameraAnimator cameraAnimator;

    private ICameraUpdateListener cameraUpdateListener = null;

    public Camera3D() {
        this.invalidateCallback = new InvalidatableElementCallback(this);

        this.target = new Vector3(0, 0, 0);
        this.position = new Vector3(-300, 100, -300);
        this.orbitalAngles = new PointF(45, 45);

        this.orthoHeight = new FloatProperty(invalidateCallback, 400.f);
        this.orthoWidth = new FloatProperty(invalidateCallback, 600.f);

        this.aspectRatio = new FloatProperty(invalidateCallback, 1.5f);

        this.farClip = new FloatProperty(invalidateCallback, 4000.f);
        this.nearClip = new FloatProperty(invalidateCallback, 1.f);

        this.fieldOfView = new FloatProperty(invalidateCallback, 60.f);
        this.projectionMode = new ObservableProperty<>(invalidateCallback, CameraProjectionMode.Perspective);

        this.zoomToFitOnAttach = true;

        this.worldUp = new Vector3(0, 1, 0);
        this.tempRight = new Vector3();
        this.up = new Vector3();
        this.forward = new Vector3();
        this.side = new Vector3();

        this.radiusVector = new Vector3();

        this.serviceContainer = new ChildServiceContainer();

        this.zoomToFitPending = false;
        this.zoomScaleFactor = 1.2f;

        // Registers the camera in its own container, so objects attached through it, such as the
        // animator, can find the ICameraController.
        this.serviceContainer.registerService(ICameraController.class, this);

        this.setCameraAnimator(new CameraAnimator());
    }

    @Override
    public final IServiceContainer getServices() {
        return serviceContainer;
    }

    public final ICameraAnimator getCameraAnimator() {
        return cameraAnimator;
    }

    public final void setCameraAnimator(ICameraAnimator cameraAnimator) {
        Checks.checkNotNull(cameraAnimator, "CameraAnimator should not be null.");

        if (this.cameraAnimator == cameraAnimator) {
            return;
        }

        // The old animator is detached before the swap and the new one attached after it; while
        // the camera is unattached, parentSurface is null and invalidateElement does nothing.
        AttachableHelper.tryDetachFrom(this, this.cameraAnimator);

        this.cameraAnimator = cameraAnimator;

        AttachableHelper.tryAttachTo(this, this.cameraAnimator);

        invalidateElement();
    }

    /**
     * Position of the camera within the 3D world
     */

    @Override
    public final Vector3 getPosition() {
        return position;
    }

    @Override
    public final void setPosition(Vector3 value) {
        if (position.equals(value)) {
            return;
        }

        position.assign(value);
        // Recompute pitch and yaw from the new view direction so the orbital angles keep matching
        // the position.
        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }

    /**
     * Target direction the camera is looking at
     **/
    @Override
    public final Vector3 getTarget() {
        return target;
    }

    @Override
    public void setTarget(Vector3 value) {
        if (target.equals(value)) {
            return;
        }

        target.assign(value);
        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }

    /**
     * Up direction of the camera
     **/
    @Override
    public final Vector3 getUp() {
        final Vector3 forward = getForward();

        // Up is built by two cross products: right = forward × worldUp, then up = right × forward.
        // If forward points straight along the y axis, right is a zero vector.
        tempRight.cross(forward, worldUp);
        up.cross(tempRight, forward);
        up.normalize();

        return up;
    }

    @Override
    public final Vector3 getForward() {
        // Recomputed from target minus position on every call; if position equals target this is a
        // zero vector.
        this.forward.subtract(target, position);
        this.forward.normalize();
        return this.forward;
    }

    @Override
    public final Vector3 getSide() {
        final Vector3 forward = getForward();
        final Vector3 up = getUp();

        // side = up × forward; getUp calls getForward again, which rewrites the same forward
        // vector.
        side.cross(up, forward);
        side.normalize();

        return side;
    }

    /**
     * Gets and sets the vertical angle of the view of the scene
     **/
    @Override
    public final float getFieldOfView() {
        return fieldOfView.getValue();
    }

    @Override
    public void setFieldOfView(float fov) {
        fieldOfView.setValue(fov);
    }

    /**
     * Gets and sets the minimum renderable distance
     **/
    @Override
    public final float getNearClip() {
        return nearClip.getValue();
    }

    @Override
    public void setNearClip(float value) {
        nearClip.setValue(value);
    }

    /**
     * Gets and sets the maximum renderable depth
     **/
    @Override
    public float getFarClip() {
        return farClip.getValue();
    }

    @Override
    public final void setFarClip(float value) {
        farClip.setValue(value);
    }

    /**
     * Helper property to get and set the orbital yaw angle, i.e. the rotation angle around the y-axis.
     */
    @Override
    public final float getOrbitalYaw() {
        return orbitalAngles.y;
    }

    @Override
    public final void setOrbitalYaw(float yaw) {
        if (Float.compare(orbitalAngles.y, yaw) == 0) {
            return;
        }

        orbitalAngles.y = yaw;

        // The yaw is turned into a unit direction in the forward scratch vector, which is then
        // scaled by the current distance. getRadius uses radiusVector, so forward is not
        // overwritten here. Position = target − forward keeps both target and distance: with
        // radius 10, direction (0, 0, 1) and target at the origin, the position becomes (0, 0,
        // −10).
        Math3D.pitchAndYawToDirection(orbitalAngles.x, orbitalAngles.y, forward);
        forward.multiplyBy(getRadius());

        position.subtract(target, forward);

        invalidateElement();
    }

    /**
     * Helper property to get and set the orbital pitch angle, i.e. the rotation angle around the x-axis.
     */
    @Override
    public final float getOrbitalPitch() {
        return orbitalAngles.x;
    }

    @Override
    public final void setOrbitalPitch(float pitch) {
        if (Float.compare(orbitalAngles.x, pitch) == 0) {
            return;
        }

        orbitalAngles.x = pitch;

        // Same as the yaw setter: only the pitch changes, and the camera stays on the same sphere
        // around the target.
        Math3D.pitchAndYawToDirection(orbitalAngles.x, orbitalAngles.y, forward);
        forward.multiplyBy(getRadius());

        position.subtract(target, forward);

        invalidateElement();
    }

    /**
     * Gets and sets the radius of the orbit, i.e. the distance from target to position
     */
    @Override
    public final float getRadius() {
        radiusVector.subtract(target, position);
        return radiusVector.length();
    }

    @Override
    public final void setRadius(float value) {
        // Radius is clamped to at least 1, so 0.5 or −3 becomes 1. The position moves along the
        // current view direction, so the orbital angles do not change.
        value = (value <= 1) ? 1 : value;

        Vector3 cameraDirection = getForward();

        cameraDirection.multiplyBy(value);

        position.subtract(target, cameraDirection);

        invalidateElement();
    }

    /**
     * Gets and sets the aspect ratio of the view of the scene
     */
    @Override
    public final float getAspectRatio() {
        return aspectRatio.getValue();
    }

    @Override
    public final void setAspectRatio(float value) {
        aspectRatio.setValue(value);
        // Ortho width follows height × aspect; with the defaults, 400 × 1.5 gives 600.
        setOrthoWidth(getOrthoHeight() * value);
    }

    /**
     * Gets and sets the projection mode; setting it invalidates the camera
     */
    @Override
    public final CameraProjectionMode getProjectionMode() {
        return projectionMode.getValue();
    }

    @Override
    public final void setProjectionMode(CameraProjectionMode projectionMode) {
        this.projectionMode.setValue(projectionMode);
    }

    @Override
    public final float getOrthoWidth() {
        return orthoWidth.getValue();
    }

    @Override
    public final void setOrthoWidth(float orthoWidth) {
        this.orthoWidth.setValue(orthoWidth);
    }

    @Override
    public final float getOrthoHeight() {
        return orthoHeight.getValue();
    }

    @Override
    public final void setOrthoHeight(float orthoHeight) {
        this.orthoHeight.setValue(orthoHeight);
    }

    @Override
    public final boolean getZoomToFitOnAttach() {
        return zoomToFitOnAttach;
    }

    @Override
    public final void setZoomToFitOnAttach(boolean zoomToFitOnAttach) {
        this.zoomToFitOnAttach = zoomToFitOnAttach;
    }

    @Override
    public final float getZoomToFitScaleFactor() {
        return zoomScaleFactor;
    }

    @Override
    public final void setZoomToFitScaleFactor(float zoomToFitScaleFactor) {
        this.zoomScaleFactor = zoomToFitScaleFactor;
    }

    @Override
    public void setPositionAndTarget(Vector3 position, Vector3 target) {
        if (this.position.equals(position) && this.target.equals(target)) {
            return;
        }

        this.target.assign(target);
        this.position.assign(position);

        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }


    @Override
    public final void toOrthogonal() {
        // The setters below skip invalidation while suspended, and resumeUpdates invalidates once,
        // so the whole switch causes a single redraw.
        UpdateSuspender suspender = suspendUpdates();

        try {
            // The radius is read before the switch, then used as ortho width with height = radius
            // / aspect; radius 600 and aspect 1.5 give 600 × 400.
            final float radius = getRadius();

            setProjectionMode(CameraProjectionMode.Orthogonal);
            setOrthoWidth(radius);
            setOrthoHeight(radius / getAspectRatio());

        } finally {
            suspender.close();
        }
    }

    @Override
    public final void toPerspective() {
        UpdateSuspender suspender = suspendUpdates();

        try {
            setProjectionMode(CameraProjectionMode.Perspective);
            // The reverse mapping: the perspective distance is set from the ortho width.
            setRadius(getOrthoWidth());
        } finally {
            suspender.close();
        }
    }

    @Override
    public final boolean isSuspended() {
        return UpdateSuspender.isSuspended(this);
    }

    @Override
    public final AtomicInteger getSuspendLock() {
        return suspendLock;
    }

    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(UpdateSuspender suspender) {
        invalidateElement();
    }

    /**
     * Attaches an services to the Camera3D. In most cases you shouldn't call this yourself
     * as these services are automatically set by the framework.
     *
     * @param services the parent service for this class.
     */
    @Override
    public void attachTo(IServiceContainer services) {
        this.serviceContainer.setParent(services);

        this.parentSurface = services.getService(IChartSurface3D.class);
        // Needs a container that provides IChartSurface3D; a missing surface throws here.
        this.nativeCamera = parentSurface.getViewer().getWorld().getMainCamera();

        AttachableHelper.tryAttachTo(this, cameraAnimator);

        // Zoom-to-fit waits for the next update, because update sets the aspect ratio from the
        // viewport before calculateRadiusAndTargetToFit uses it.
        if (getZoomToFitOnAttach()) {
            zoomToFitPending = true;
        }
    }

    /**
     * Detaches a services from the Camera3D. In most cases you shouldn't call this yourself
     * as these services are automatically set by the framework.
     */
    @Override
    public void detach() {
        // The animator is detached first, then the surface and native references are cleared;
        // isAttached reads isParentSet on this container.
        AttachableHelper.tryDetach(cameraAnimator);

        this.parentSurface = null;
        this.nativeCamera = null;

        this.serviceContainer.reset();
    }

    /**
     * Returns true if the Camera3D is attached to a service
     */
    @Override
    public final boolean isAttached() {
        return this.serviceContainer.isParentSet();
    }

    @Override
    public void invalidateElement() {
        // While suspended, the call is logged and dropped.
        if (isSuspended()) {
            IxveVioDebugLogger.instance().writeLine(logTag, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        // Local copy, so a detach between the check and the call cannot null it.
        IChartSurface3D surface = parentSurface;

        if (surface != null) {
            surface.invalidateElement();
        }
    }

    /**
     * Prepares the camera before rendering.
     */
    @Override
    public void update(RenderPassState3D renderPassData) {
        final float width = renderPassData.viewportWidth;
        final float height = renderPassData.viewportHeight;

        // Viewport size goes in with setThemeValue (taken only while no value was set), unlike the
        // public setters, which use setValue. A zero height makes the aspect Infinity, or NaN when
        // width is also zero.
        orthoWidth.setThemeValue(width);
        orthoHeight.setThemeValue(height);
        aspectRatio.setThemeValue(width / height);
        if (zoomToFitPending) {
            // finally clears the flag even if zoomToFit throws, so a failing fit is not retried on
            // every frame.
            try {
                zoomToFit();

            } finally {
                zoomToFitPending = false;
            }
        }

        // Runs after the zoom, so the native camera gets the position and target just fitted.
        applyToNativeCamera();

        ICameraUpdateListener currentCameraUpdateListener = cameraUpdateListener;

        if (currentCameraUpdateListener != null) {
            cameraUpdateListener.onCameraUpdated(this);
        }
    }

    // Update native camera
    private void applyToNativeCamera() {
        // Before attach or after detach there is no native camera, and this does nothing; FOV and
        // angles are converted from degrees to radians.
        if (nativeCamera != null) {
            nativeCamera.setM_Loc(this.position);
            nativeCamera.setM_At(this.target);

            nativeCamera.setM_fFarClip(getFarClip());
            nativeCamera.setM_fNearClip(getNearClip());

            nativeCamera.setM_fFovAngle(Math3D.degToRad(getFieldOfView()));

            nativeCamera.setM_ProjectionMode(getProjectionMode().value);
            nativeCamera.setOrthoWidth(getOrthoWidth());
            nativeCamera.setOrthoHeight(getOrthoHeight());

            nativeCamera.setAspectRatio(getAspectRatio());

            nativeCamera.setYaw(Math3D.degToRad(getOrbitalYaw()));
            nativeCamera.setPitch(Math3D.degToRad(getOrbitalPitch()));
        }
    }

    /**
     * calculates and returns a required radius to zoom to fit the world dimensions, writing their center into outTarget.
     * This takes into account the FieldOfView and AspectRatio of the Camera3D
     */
    @Override
    public float calculateRadiusAndTargetToFit(Vector3 outTarget) {
        // Needs an attached surface; animateZoomToFit returns early when the camera is unattached,
        // so it never reaches this with a null parentSurface.
        final Vector3 worldSize = parentSurface.getWorldDimensions();

        BoundingBoxUtil.calculateCenter(outTarget, worldSize);

        return BoundingBoxUtil.calculateCameraDistance(worldSize, getFieldOfView(), getAspectRatio(), zoomScaleFactor);
    }


    @Override
    public final void zoomToFit() {
        // The current position is passed as the normal, so the fit keeps the camera on its current
        // side of the new target.
        animateZoomToFit(getPosition(), 0);
    }


    @Override
    public final void zoomToFit(Vector3 normal) {
        animateZoomToFit(normal, 0);
    }

    @Override
    public final void animateZoomToFit(long durationMs) {
        animateZoomToFit(getPosition(), durationMs);
    }

    @Override
    public final void animateZoomToFit(Vector3 normal, long durationMs) {
        if (!isAttached()) {
            return;
        }

        Vector3 newPosition = new Vector3();
        Vector3 newTarget = new Vector3();

        final float radius = calculateRadiusAndTargetToFit(newTarget);

        // The new position sits radius away from the new target, in the direction of normal −
        // target. Example: target (0, 0, 0), normal (0, 0, −5) and radius 10 give target − normal
        // = (0, 0, 5), which normalizes to (0, 0, 1), scales by −10 to (0, 0, −10), and adds the
        // target to give (0, 0, −10).
        newPosition.subtract(newTarget, normal);
        newPosition.normalize();
        newPosition.multiplyBy(-radius);
        newPosition.add(newTarget, newPosition);

        animate(newPosition, newTarget, durationMs);
    }

    @Override
    public final void animate(Vector3 newPosition, Vector3 newTarget, long durationMs) {
        // A zero duration moves the camera at once; otherwise any running animation is cancelled
        // before the new one starts.
        if (durationMs == 0) {
            setPositionAndTarget(newPosition, newTarget);
        } else {
            cameraAnimator.cancelAnimation();
            cameraAnimator.animate(newPosition, newTarget, durationMs);
        }
    }

    @Override
    public void setCameraUpdateListener(ICameraUpdateListener l) {
        this.cameraUpdateListener = l;
    }

    @Override
    public void decrementSuspend()
    {

    }

}
