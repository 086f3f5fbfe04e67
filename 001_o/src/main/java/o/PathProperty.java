/*
 * Float property that moves an object along a Path. Setting a fraction measures that share of the
 * path's length and writes the resulting point into the wrapped PointF property.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

class PathProperty<T> extends android.util.Property {
  private float currentFraction;
  private final float[] position = new float[2];
  private final PointF point = new PointF();

  private final android.util.Property<T, PointF> pointProperty;
  private final PathMeasure pathMeasure;
  private final float pathLength;

  PathProperty(android.util.Property<T, PointF> pointProperty, Path path) {
    super(Float.class, pointProperty.getName());
    this.pointProperty = pointProperty;
    // The false argument means the path is measured as given, without closing it.
    pathMeasure = new PathMeasure(path, false);
    pathLength = pathMeasure.getLength();
  }

  public Float getFraction(T object) {
    return currentFraction;
  }

  public void setFraction(T object, Float fraction) {
    currentFraction = fraction;
    // Example: for a path 200 long, a fraction of 0.25 places the point 50 units along it.
    pathMeasure.getPosTan(pathLength * fraction, position, null);
    point.x = position[0];
    point.y = position[1];
    // The same PointF instance is passed on every call, so the receiver should copy its values
    // rather than keep it.
    pointProperty.set(object, point);
  }

  @Override
  public Object get(Object object) {
    // Returns the last fraction set, whatever object is passed in.
    return getFraction((T) object);
  }

  @Override
  public void set(Object object, Object value) {
    setFraction((T) object, (Float) value);
  }
}
