/*
 * Zoom-to-extents for a bound chart surface. X axes are animated to their extents range and their
 * AxisInfo is collected by axis id. Y axes are then animated to a range computed from those infos,
 * or to their own extents when there are no renderable series. Each public method picks which
 * phase runs, using a duration of 0 for the immediate variants. Every phase holds the acquireLock
 * lock and releases it in finally; zoomExtentsInternal's path acquires it again while already
 * holding it.
 */
package o;
import charting.AxisInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ZoomableCursor<TParentSurface extends ChartSurface>
  extends SurfaceComponent<TParentSurface> {
  protected ZoomableCursor(Class<TParentSurface> parentClass) {
    super(parentClass);
  }
  /**
   * Returns an empty map when unbound. Each X axis is cast to AxisCore, and its info is built from
   * the extents range before the animation starts. Axes sharing an id keep only the last axis's
   * info.
   */
  private Map<String, AxisInfo> collectChildren(long duration) {
    if (!this.isBound()) {
      return Collections.emptyMap();
    }
    ChartDebugLogger.getInstance().log("IxveVioSurface", "zoomExtentsX() called");
    Map<String, AxisInfo> axisInfos = new HashMap<String, AxisInfo>();
    for (Axis item : parentSurface.getXAxes()) {
      AxisCore internal = (AxisCore)item;
      AxisRange axis = internal.getExtentsRange();
      AxisInfo axisInfo = internal.createAxisInfo(axis);
      internal.animateRangeTo(axis, duration);
      axisInfos.put(internal.getAxisId(), axisInfo);
    }

    return axisInfos;
  }
  /**
   * Does nothing unless the surface is bound and both axis lists are non-empty.
   */
  private void zoomExtentsInternal(long duration) {
    if (!isBound()) {
      return;
    }
    if (CollectionUtil.isNullOrEmpty(parentSurface.getXAxes())
      || CollectionUtil.isNullOrEmpty(parentSurface.getYAxes())) {
      return;
    }
    ChartDebugLogger.getInstance().log("IxveVioSurface", "zoomExtents() called");
    SurfaceLock autoLock = acquireLock();
    try {
      // X infos are gathered first because the Y ranges are computed from them.
      Map<String, AxisInfo> axisInfos = collectChildren(duration);
      zoomExtentsWith(axisInfos, duration);
    } finally {
      autoLock.release();
    }
  }
  @Override
  public void zoomExtents(long duration) {
    this.zoomExtentsInternal(duration);
  }
  @Override
  public void zoomExtentsLocked(long duration) {
    SurfaceLock autoLock = acquireLock();
    try {
      // Only X axes move; the returned infos are discarded and Y axes keep their ranges.
      collectChildren(duration);
    } finally {
      autoLock.release();
    }
  }
  @Override
  public void zoomExtentsDefault(long duration) {
    // Passes null infos, so computeRange gets no X axis information.
    this.zoomExtentsWith(null, duration);
  }
  @Override
  public void resetZoomExtents() {
    SurfaceLock autoLock = acquireLock();
    try {
      // A duration of 0 moves X axes straight to their extents.
      collectChildren(0);
    } finally {
      autoLock.release();
    }
  }
  @Override
  public void zoomExtentsNow() {
    this.zoomExtentsWith(null, 0);
  }
  @Override
  public void zoomAllExtents() {
    this.zoomExtentsInternal(0);
  }
  private void zoomExtentsWith(Map<String, AxisInfo> axisInfos, long duration) {
    if (!isBound()) {
      return;
    }
    ChartDebugLogger.getInstance().log("IxveVioSurface", "zoomExtentsY() called");
    // isEmpty is read before the lock is taken.
    boolean isEmpty = CollectionUtil.isNullOrEmpty(parentSurface.getRenderableSeries());
    SurfaceLock autoLock = acquireLock();
    try {
      for (Axis item : parentSurface.getYAxes()) {
        // With no renderable series, each Y axis goes to its own extents and axisInfos is not
        // consulted.
        item.animateRangeTo(isEmpty ? item.getExtentsRange() : item.computeRange(axisInfos), duration);
      }
    } finally {
      autoLock.release();
    }
  }
}
