/*
 * Turns pinch gestures into zooms on chart axes. Each scale event records the focus point, lets
 * the current strategy compute x and y factors, and zooms each selected axis by its factor times
 * zoomSpeed, splitting the amount on both sides of the focus. mirrored selects the strategy: the
 * factor strategy applies one minus the scale factor to both axes, and the velocity strategy
 * divides it by the span change rate on each axis. direction chooses whether X axes, Y axes or
 * both zoom.
 */
package o;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixvevio.charting.Direction2D;

import java.util.Iterator;

import com.ixvevio.charting.modifiers.GestureModifierBase;

public class ZoomGestureListener extends GestureModifierBase {
	private float zoomSpeed = 2.0F;
	private Direction2D direction;
	private boolean mirrored;
	private ScaleStrategy strategy;
	/**
	 * One instance is reused, updated in onScaleBegin and onScale, instead of allocating a point
	 * for each event.
	 */
	private final PointF focusPoint;

	private ScaleStrategy createStrategy(boolean useScaleFactor) {
		return useScaleFactor ? new FactorStrategy() : new VelocityStrategy();
	}

	public ZoomGestureListener() {
		direction = Direction2D.XyDirection;
		mirrored = false;
		// The velocity strategy is the default, matching mirrored being false.
		strategy = this.createStrategy(false);
		focusPoint = new PointF();
	}

	public final void setDirection(Direction2D newDirection) {
		direction = newDirection;
	}

	public final void setZoomSpeed(float speed) {
		zoomSpeed = speed;
	}

	/**
	 * Each group gets both factors; scaleAxes then uses xFactor for horizontal axes and yFactor
	 * for the others.
	 */
	protected void applyZoom(PointF focus, double xFactor, double yFactor) {
		if (direction == Direction2D.XDirection || direction == Direction2D.XyDirection) {
			this.scaleAxes(xFactor, yFactor, focus, this.getXAxisProperties());
		}

		if (direction == Direction2D.YDirection || direction == Direction2D.XyDirection) {
			this.scaleAxes(xFactor, yFactor, focus, this.getYAxisProperties());
		}

	}

	protected Iterable<ChartAxis> getYAxisProperties() {
		return this.getYAxes();
	}

	protected Iterable<ChartAxis> getXAxisProperties() {
		return this.getXAxes();
	}

	/**
	 * The strategy is rebuilt only on a real change, so a repeated call keeps its last dx and dy.
	 */
	public final void setMirrored(boolean enabled) {
		if (mirrored == enabled) {
			return;
		} else {
			mirrored = enabled;
			strategy = createStrategy(enabled);
		}
	}

	public final boolean isMirrored() {
		return mirrored;
	}

	public final Direction2D getDirection() {
		return direction;
	}

	public final float getZoomSpeed() {
		return zoomSpeed;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		focusPoint.set(detector.getFocusX(), detector.getFocusY());
		strategy.apply(detector);
		applyZoom(focusPoint, strategy.dx, strategy.dy);
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		focusPoint.set(detector.getFocusX(), detector.getFocusY());
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	private void scaleAxes(double xFactor, double yFactor, PointF focus,
			Iterable<? extends ChartAxis> axes) {
		Iterator<? extends ChartAxis> iterator = axes.iterator();

		while (iterator.hasNext()) {
			ChartAxis axis = iterator.next();
			// With zoomSpeed 2 and xFactor 0.05, a horizontal axis zooms by 0.1.
			applyToAxis(focus, axis, zoomSpeed * (axis
					.isHorizontalAxis() ? xFactor : yFactor));
		}

	}

	private void applyToAxis(PointF focus, ChartAxis axis, double zoomFactor) {
		int extent = this.getAxisExtent(axis);
		// Vertical positions are measured from the bottom because screen y grows downward: extent
		// 400 and focus.y 100 give 300.
		float position = axis.isHorizontalAxis() ? focus.x
				: (float) extent - focus.y;
		boolean directionFlipped;
		// True for an unflipped horizontal axis or a flipped vertical axis, based on
		// isFlippedCoordinates.
		if ((!axis.isFlippedCoordinates() && axis
				.isHorizontalAxis())
				|| (axis.isFlippedCoordinates() && !axis
				.isHorizontalAxis())) {
			directionFlipped = true;
		} else {
			directionFlipped = false;
		}

		boolean swap;
		// swap is true exactly when directionFlipped differs from getFlipCoordinates.
		if ((!directionFlipped || axis.getFlipCoordinates()) && (directionFlipped || !axis
				.getFlipCoordinates())) {
			swap = false;
		} else {
			swap = true;
		}

		// Split the zoom on both sides of the focus point; swapped for inverted axes
		float ratio = position / (float) extent;
		// Position 100 on extent 400 with zoomFactor 0.1 gives ratio 0.25, 0.025 before the focus
		// and 0.075 after it.
		double beforeFocus = (double) ratio * zoomFactor;
		double afterFocus = (double) (1.0F - ratio) * zoomFactor;
		double first = beforeFocus;
		if (swap) {
			first = afterFocus;
			afterFocus = beforeFocus;
		}

		axis.zoom(first, afterFocus);
	}

	/**
	 * When the axis is GONE and no parent surface exists, the viewport size is used.
	 */
	private int getAxisExtent(ChartAxis axis) {
		int extent = axis.isHorizontalAxis()
				? axis.getViewportWidth() : axis.getViewportHeight();
		int result;
		// A hidden axis takes the size of the surface
		if (axis.getVisibility() == View.GONE) {
			ChartSurface surface = this.getParentSurface();
			result = extent;
			if (surface != null) {
				result = axis.isHorizontalAxis() ? surface
						.getWidth() : surface.getHeight();
			}
		} else {
			result = extent;
		}

		return result;
	}

	/**
	 * A scale factor of 1.1, fingers spreading, gives about -0.1 for both axes; pinching in gives
	 * positive values.
	 */
	static final class FactorStrategy extends ScaleStrategy {
		private FactorStrategy() {
			super();
		}

		@Override
		void apply(ScaleGestureDetector detector) {
			double factor = (double) (1.0F - detector.getScaleFactor());
			this.dx = factor;
			this.dy = this.dx;
		}
	}

	/**
	 * dx and dy hold the result of the latest apply, which onScale reads right afterward.
	 */
	abstract static class ScaleStrategy {
		double dx;
		double dy;

		private ScaleStrategy() {
		}

		abstract void apply(ScaleGestureDetector detector);
	}

	/**
	 * Spans changing by 30 and 40 over 10 time units give velocities 3 and 4 and speed 5. A scale
	 * factor of 0.9 then gives 0.1 / 5 = 0.02, so dx is 0.06 and dy is 0.08, and their hypotenuse
	 * equals 1 minus the scale factor.
	 */
	static final class VelocityStrategy extends ScaleStrategy {
		private VelocityStrategy() {
			super();
		}

		@Override
		void apply(ScaleGestureDetector detector) {
			long timeDelta = detector.getTimeDelta();
			if (timeDelta != 0L) {
				float scaleFactor = detector.getScaleFactor();
				float spanDeltaX = Math.abs(detector.getCurrentSpanX()
						- detector.getPreviousSpanX());
				float spanDeltaY = Math.abs(detector.getCurrentSpanY()
						- detector.getPreviousSpanY());
				float elapsed = timeDelta;
				double velocityX = spanDeltaX / elapsed;
				double velocityY = spanDeltaY / elapsed;
				double speed = Math.hypot(velocityX, velocityY);
				// When no span moved, both factors become zero and the zoom does nothing.
				if (speed != 0.0D) {
					double factor = (double) (1.0F - scaleFactor) / speed;
					this.dx = velocityX * factor;
					this.dy = velocityY * factor;
				} else {
					this.dy = 0.0D;
					this.dx = this.dy;
				}
			} else {
				// With no elapsed time, dx and dy keep their previous values, so onScale applies
				// the last zoom again.
				return;
			}
		}
	}
}
