/*
 * Orbit-style 3D camera that keeps its pose as a location and a lookAt point, with pitch and yaw
 * cached and recomputed whenever either point changes. Its lens settings sit in observable
 * properties that report to a shared CameraPropertyListener. attachTo binds the camera to a
 * ServiceProvider and picks up the RenderSurface and its scene's main TSRCamera. It then defers a
 * first zoomExtents until onViewportSizeChanged supplies viewport defaults, and that callback
 * copies every setting onto the TSRCamera and notifies the CameraUpdateListener. Moves call
 * invalidateCamera, which asks the surface to redraw unless updates are suspended. The fit methods
 * go through animateTo, which either jumps to the fitted pose or hands the move to the
 * CameraAnimator.
 */
package app;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.camera.CameraAnimator;
import com.ixvevio.core.framework.UpdateSuspender;
import o.FloatProperty;
import o.ObservableProperty;
import o.RenderSurface;
import o.ServiceContainer;
import o.ViewportSize;

import android.graphics.PointF;

import com.ixvevio.charting3d.interop.TSRCamera;
import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.visuals.camera.CameraProjectionMode;

import java.util.concurrent.atomic.AtomicInteger;

public class Camera3D implements ICamera3D {
	/**
	 * Tag passed to AppLogger when invalidateCamera skips a suspended call; it is set in the
	 * static block.
	 */
	private static String CAMERA_NAME;
	
	static {
		// Runs once at class initialization, before any constructor or TSRCamera use in this
		// class.
		NativeLibraryLoader.load();
		Camera3D.CAMERA_NAME = "Camera3D";
	}
	
	private CameraAnimator animator;
	private TSRCamera camera;
	/**
	 * Shared by every observable property below, so any lens-setting change is reported to the
	 * same listener.
	 */
	private final CameraPropertyListener valueListener;
	private final Vector3 lookAt;
	private final Vector3 location;
	/**
	 * Cached orbit angles: x is pitch and y is yaw, as read by getOrbitPitch and getOrbitYaw.
	 */
	private final PointF angles;
	/**
	 * Holds the orthographic height, whatever its name suggests; onViewportSizeChanged sets its
	 * default to the viewport height.
	 */
	private final FloatProperty fovScope;
	private final FloatProperty widthScope;
	private final FloatProperty ratioScope;
	private final FloatProperty farClipScope;
	private final FloatProperty nearClipScope;
	/**
	 * Holds the field of view read by getFieldOfView, which applyCameraSettings converts with
	 * CameraMath.toRadians.
	 */
	private final FloatProperty heightScope;
	private final Property<CameraProjectionMode> projectionMode;
	private boolean pendingAnimation;
	private final Vector3 up;
	/**
	 * Scratch vectors reused on every call. getDirection, getUpVector and getRight return them
	 * directly, so callers must copy a result before the next such call.
	 */
	private final Vector3 tmpRight;
	private final Vector3 tmpUp;
	private final Vector3 tmpOffset;
	private final Vector3 tmpForward;
	private final Vector3 tmpDiff;
	private final ServiceContainer keyHolder;
	private final AtomicInteger counter;
	/**
	 * Set by attachTo and cleared by onViewportSizeChanged; it is volatile, so a write is visible
	 * to whichever thread delivers the viewport callback.
	 */
	private volatile boolean pendingRead;
	/**
	 * Holds the fit factor passed to FitUtil.getFitDistance, not the view aspect ratio, which
	 * lives in ratioScope.
	 */
	private float aspectRatio;
	private CameraUpdateListener listener;
	private RenderSurface surface;
	
	public Camera3D() {
		super();
		this.valueListener = new CameraPropertyListener(this);
		this.lookAt = new Vector3(0.0f, 0.0f, 0.0f);
		this.location = new Vector3(-300.0f, 100.0f, -300.0f);
		this.angles = new PointF(45.0f, 45.0f);
		this.fovScope = new ObservableFloatProperty(this.valueListener, 400.0f);
		this.widthScope = new ObservableFloatProperty(this.valueListener, 600.0f);
		this.ratioScope = new ObservableFloatProperty(this.valueListener, 1.5f);
		this.farClipScope = new ObservableFloatProperty(this.valueListener, 4000.0f);
		this.nearClipScope = new ObservableFloatProperty(this.valueListener, 1.0f);
		this.heightScope = new ObservableFloatProperty(this.valueListener, 60.0f);
		this.projectionMode = new ObservableProperty<CameraProjectionMode>(this.valueListener, CameraProjectionMode.Perspective);
		this.pendingAnimation = true;
		this.up = new Vector3(0.0f, 1.0f, 0.0f);
		this.tmpRight = new Vector3();
		this.tmpUp = new Vector3();
		this.tmpOffset = new Vector3();
		this.tmpForward = new Vector3();
		this.tmpDiff = new Vector3();
		this.keyHolder = new ServiceContainer();
		this.counter = new AtomicInteger();
		this.pendingRead = false;
		this.aspectRatio = 1.2f;
		this.listener = null;
		// Registers this camera as the ICamera3D service in its own container before any binding
		// happens.
		this.keyHolder.register(ICamera3D.class, this);
		// Called last, once every field exists, because setAnimator passes this instance to
		// AnimatorBinding.attach and calls invalidateCamera. With no surface yet, the invalidation
		// does nothing.
		this.setAnimator(new DefaultCameraAnimator());
	}
	
	/**
	 * Pushes every cached setting onto the scene's TSRCamera. It is private, called only from
	 * onViewportSizeChanged, and does nothing until attachTo has set camera.
	 */
	private void applyCameraSettings() {
		if(this.camera != null) {
			this.camera.setM_Loc(this.location);
			this.camera.setM_At(this.lookAt);
			this.camera.setM_fFarClip(this.getFarClip());
			this.camera.setM_fNearClip(this.getNearClip());
			this.camera.setM_fFovAngle(CameraMath.toRadians(this.getFieldOfView()));
			this.camera.setM_ProjectionMode(this.getProjectionMode().JNIDtsCfgAndr_getPduApiInstallPath);
			this.camera.setOrthoWidth(this.getOrthographicWidth());
			this.camera.setOrthoHeight(this.getOrthographicHeight());
			this.camera.setAspectRatio(this.getViewAspectRatio());
			this.camera.setYaw(CameraMath.toRadians(this.getOrbitYaw()));
			this.camera.setPitch(CameraMath.toRadians(this.getOrbitPitch()));
		}
	}
	
	@Override
	public final void setOrbitPitch(final float pitch) {
		// Float.compare is used instead of == so that NaN matches NaN and 0.0 differs from -0.0.
		// An unchanged pitch returns early, leaving the pose untouched and requesting no redraw.
		if(Float.compare(this.angles.x, pitch) == 0) {
			return;
		}
		this.angles.x = pitch;
		// Builds the offset from the new pitch and the stored yaw, scales it by the current
		// radius, and places location that far from the unchanged lookAt. getRadius works in
		// tmpDiff, so tmpOffset survives this step.
		CameraMath.directionFromAngles(pitch, this.angles.y, this.tmpOffset);
		this.tmpOffset.multiplyBy(this.getRadius());
		this.location.subtract(this.lookAt, this.tmpOffset);
		this.invalidateCamera();
	}
	
	@Override
	public final void animateZoomExtents(final long duration) {
		// Performs the same fit as zoomExtents but animates it over duration, placing the camera
		// on the world-up side of the target.
		this.animateTo(this.up, duration);
	}
	
	@Override
	public final void setProjectionMode(final CameraProjectionMode cameraProjectionMode) {
		this.projectionMode.set(cameraProjectionMode);
	}
	
	@Override
	public final void setPosition(final Vector3 position) {
		// Equal positions return early so that no redundant redraw is requested.
		if(this.location.equals(position)) {
			return;
		}
		this.location.assign(position);
		// Angles are recomputed from the new direction so that later setOrbitPitch or setOrbitYaw
		// calls continue from this view.
		CameraMath.anglesFromDirection(this.getDirection(), this.angles);
		this.invalidateCamera();
	}
	
	@Override
	public void onViewportSizeChanged(final ViewportSize size) {
		final float width = size.width;
		final float height = size.height;
		// The viewport size becomes the default orthographic width, height and ratio; for example,
		// 1200 by 800 gives width 1200, height 800 and ratio 1.5. Float division means a zero
		// height yields an infinite or NaN ratio rather than an exception.
		this.widthScope.setDefaultValue(width);
		this.fovScope.setDefaultValue(height);
		this.ratioScope.setDefaultValue(width / height);
		// a zoom requested while attaching is applied once the viewport size is known
		if(this.pendingRead) {
			try {
				this.zoomExtents();
			}
			finally {
				// Cleared in finally so the deferred zoom runs at most once, even if zoomExtents
				// throws.
				this.pendingRead = false;
			}
		}
		// Applied after the optional zoom so the TSRCamera receives the fitted pose before the
		// listener is told.
		this.applyCameraSettings();
		if(this.listener != null) {
			this.listener.onCameraUpdated(this);
		}
	}
	
	@Override
	public final float getOrthographicHeight() {
		return this.fovScope.getValue();
	}
	
	@Override
	public final float getOrbitYaw() {
		return this.angles.y;
	}
	
	@Override
	public final float getRadius() {
		// Distance between lookAt and location, computed in tmpDiff so the scratch vector behind
		// getDirection stays intact.
		this.tmpDiff.subtract(this.lookAt, this.location);
		return this.tmpDiff.magnitude();
	}
	
	@Override
	public final boolean isUpdateSuspended() {
		return UpdateSuspender.isSuspended(this);
	}
	
	@Override
	public final CameraProjectionMode getProjectionMode() {
		return this.projectionMode.get();
	}
	
	@Override
	public final AtomicInteger getSuspendCounter() {
		return this.counter;
	}
	
	@Override
	public float computeFitDistance(final Vector3 target) {
		// Needs an attached surface, and animateTo calls this only while keyHolder is bound.
		// target goes to FitUtil.getCenter along with the world dimensions before the distance is
		// derived from field of view, view aspect ratio and fit factor.
		final Vector3 dimensions = this.surface.getWorldDimensions();
		FitUtil.getCenter(target, dimensions);
		return FitUtil.getFitDistance(dimensions, this.getFieldOfView(), this.getViewAspectRatio(), this.aspectRatio);
	}
	
	@Override
	public void detach() {
		// Dropping surface, camera and the binding turns invalidateCamera and applyCameraSettings
		// into no-ops and makes hasPendingAnimation false.
		AnimatorBinding.dispose(this.animator);
		this.surface = null;
		this.camera = null;
		this.keyHolder.unbind();
	}

	@Override
	public void setFieldOfView(final float fieldOfView) {
		this.heightScope.setValue(fieldOfView);
	}

	@Override
	public final void setViewAspectRatio(final float ratio) {
		this.ratioScope.setValue(ratio);
		// Width follows height times ratio; for example, height 400 and ratio 2 give width 800.
		this.setOrthographicWidth(this.getOrthographicHeight() * ratio);
	}

	@Override
	public void onUpdatesResumed(final UpdateLock lock) {
		this.invalidateCamera();
	}

	@Override
	public final float getViewAspectRatio() {
		return this.ratioScope.getValue();
	}

	@Override
	public final void setFarClip(final float farClip) {
		this.farClipScope.setValue(farClip);
	}

	@Override
	public void setUpdateListener(final CameraUpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public void attachTo(final ServiceProvider services) {
		// The container is bound first, then the RenderSurface and its scene's main TSRCamera are
		// fetched, and only then is the animator attached.
		this.keyHolder.bind(services);
		this.surface = services.getService(RenderSurface.class);
		this.camera = this.surface.getRenderer().getScene().getMainCamera();
		AnimatorBinding.attach(this, this.animator);
		// With the pending-animation flag on, which is the default, the first zoom waits for the
		// viewport callback.
		if(this.isPendingAnimation()) {
			this.pendingRead = true;
		}
	}

	@Override
	public void setPositionAndTarget(final Vector3 position, final Vector3 target) {
		if(this.location.equals(position) && this.lookAt.equals(target)) {
			return;
		}
		// Both points are assigned before the angles are recomputed, so the direction reflects the
		// new pair.
		this.lookAt.assign(target);
		this.location.assign(position);
		CameraMath.anglesFromDirection(this.getDirection(), this.angles);
		this.invalidateCamera();
	}

	public final void setAnimator(final CameraAnimator animator) {
		// Rejects null, and reassigning the current animator does nothing; otherwise the old
		// animator is detached before the new one is attached.
		Guard.notNull(animator, "CameraAnimator should not be null.");
		if(this.animator == animator) {
			return;
		}
		AnimatorBinding.detach(this, this.animator);
		this.animator = animator;
		AnimatorBinding.attach(this, this.animator);
		this.invalidateCamera();
	}

	public final CameraAnimator getAnimator() {
		return this.animator;
	}

	@Override
	public void setNearClip(final float nearClip) {
		this.nearClipScope.setValue(nearClip);
	}

	@Override
	public void setTarget(final Vector3 target) {
		if(this.lookAt.equals(target)) {
			return;
		}
		this.lookAt.assign(target);
		CameraMath.anglesFromDirection(this.getDirection(), this.angles);
		this.invalidateCamera();
	}

	@Override
	public final void animatePositionAndTarget(final Vector3 position, final Vector3 target, final long duration) {
		// A zero duration applies the pose at once. Otherwise any running animation is cancelled
		// before the new one starts.
		if(duration == 0L) {
			this.setPositionAndTarget(position, target);
		}
		else {
			this.animator.cancel();
			this.animator.animate(position, target, duration);
		}
	}

	@Override
	public final void setPendingAnimation(final boolean pendingAnimation) {
		this.pendingAnimation = pendingAnimation;
	}

	@Override
	public final float getNearClip() {
		return this.nearClipScope.getValue();
	}

	@Override
	public final void setFitFactor(final float aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	@Override
	public final float getOrbitPitch() {
		return this.angles.x;
	}

	@Override
	public final void setOrthographicWidth(final float width) {
		this.widthScope.setValue(width);
	}

	@Override
	public float getFarClip() {
		return this.farClipScope.getValue();
	}

	@Override
	public final void setRadius(final float radius) {
		float clampedRadius = radius;
		// The radius is clamped to at least 1, so 0.5 or 0 becomes 1 and location never collapses
		// onto lookAt.
		if(radius <= 1.0f) {
			clampedRadius = 1.0f;
		}
		// Scales the shared direction vector in place, then places location that distance back
		// from lookAt along it.
		final TSRVector3 direction = this.getDirection();
		direction.multiplyBy(clampedRadius);
		this.location.subtract(this.lookAt, direction);
		this.invalidateCamera();
	}

	@Override
	public final Vector3 getDirection() {
		// Unit vector between location and lookAt, held in the shared tmpOffset and overwritten by
		// the next call.
		this.tmpOffset.subtract(this.lookAt, this.location);
		this.tmpOffset.normalize();
		return this.tmpOffset;
	}

	@Override
	public final void setOrthographicHeight(final float height) {
		this.fovScope.setValue(height);
	}

	@Override
	public final float getFieldOfView() {
		return this.heightScope.getValue();
	}

	@Override
	public final void setOrbitYaw(final float yaw) {
		if(Float.compare(this.angles.y, yaw) == 0) {
			return;
		}
		this.angles.y = yaw;
		CameraMath.directionFromAngles(this.angles.x, yaw, this.tmpOffset);
		this.tmpOffset.multiplyBy(this.getRadius());
		this.location.subtract(this.lookAt, this.tmpOffset);
		this.invalidateCamera();
	}

	@Override
	public final Vector3 getWorldUp() {
		return this.up;
	}

	@Override
	public final float getOrthographicWidth() {
		return this.widthScope.getValue();
	}

	@Override
	public final UpdateLock lockUpdates() {
		// Returns a new UpdateSuspender on this camera; callers release it in finally, as
		// resetCameraState and switchToOrthogonal do.
		return new UpdateSuspender(this);
	}

	@Override
	public final Vector3 getRight() {
		final Vector3 direction = this.getDirection();
		final Vector3 upVector = this.getUpVector();
		// The right vector is up cross direction, stored in tmpForward regardless of that field's
		// name.
		this.tmpForward.cross(upVector, direction);
		this.tmpForward.normalize();
		return this.tmpForward;
	}

	@Override
	public final float getFitFactor() {
		return this.aspectRatio;
	}

	@Override
	public final boolean isPendingAnimation() {
		return this.pendingAnimation;
	}

	@Override
	public final Vector3 getUpVector() {
		final Vector3 direction = this.getDirection();
		// Direction cross world up gives a side vector, and crossing that with direction gives an
		// up vector orthogonal to the view.
		this.tmpRight.cross(direction, this.up);
		this.tmpUp.cross(this.tmpRight, direction);
		this.tmpUp.normalize();
		return this.tmpUp;
	}

	@Override
	public final Vector3 getLookAt() {
		return this.lookAt;
	}

	@Override
	public final boolean hasPendingAnimation() {
		// True while keyHolder is bound, which is between attachTo and detach; the
		// pendingAnimation flag plays no part.
		return this.keyHolder.isBound();
	}

	@Override
	public final void resetCameraState() {
		// Both changes run under one update lock, which is released in finally even if a setter
		// throws.
		final UpdateLock lock = this.lockUpdates();
		try {
			this.setProjectionMode(CameraProjectionMode.Perspective);
			// Reverses switchToOrthogonal by using the orthographic width as the orbit distance;
			// for example, width 600 puts location 600 from lookAt.
			this.setRadius(this.getOrthographicWidth());
		}
		finally {
			lock.release();
		}
	}

	@Override
	public void invalidateCamera() {
		// Suspended calls are logged and dropped, not queued; onUpdatesResumed calls this method
		// again.
		if(this.isUpdateSuspended()) {
			AppLogger.getInstance().log(CAMERA_NAME, "IsSuspended=true. Ignoring InvalidateElement() call");
			return;
		}
		if(this.surface != null) {
			this.surface.invalidateElement();
		}
	}

	@Override
	public final ServiceProvider getTypeKey() {
		return this.keyHolder;
	}

	@Override
	public final void zoomExtents() {
		this.animateTo(this.up, 0L);
	}

	@Override
	public final void switchToOrthogonal() {
		final UpdateLock lock = this.lockUpdates();
		try {
			// The radius is read before the mode changes. It becomes the orthographic width, and
			// the height follows from the view ratio; for example, radius 600 and ratio 1.5 give
			// 600 by 400.
			final float radius = this.getRadius();
			this.setProjectionMode(CameraProjectionMode.Orthogonal);
			this.setOrthographicWidth(radius);
			this.setOrthographicHeight(radius / this.getViewAspectRatio());
		}
		finally {
			lock.release();
		}
	}
	
	@Override
	public void clearState() {
	}
	
	@Override
	public final void animateTo(final Vector3 point, final long duration) {
		// Does nothing unless attached, since computeFitDistance needs the surface.
		if(this.hasPendingAnimation()) {
			final Vector3 position = new Vector3();
			final Vector3 target = new Vector3();
			final float distance = this.computeFitDistance(target);
			// place the camera at the fit distance from the target, on the side of the given point
			position.subtract(target, point);
			// Takes the unit vector from target toward point, scales it by distance and adds it to
			// target. For example, target at the origin, point (0,1,0) and distance 500 give
			// position (0,500,0).
			position.normalize();
			position.multiplyBy(-distance);
			position.add(target, position);
			// A zero duration, as zoomExtents passes, sets the pose immediately.
			this.animatePositionAndTarget(position, target, duration);
		}
	}
	
	@Override
	public final void zoomExtentsFrom(final Vector3 point) {
		// Fits immediately, with the camera placed on the side of the given point.
		this.animateTo(point, 0L);
	}
}
