/*
 * Moves to (0, radius*y), then draws a line to (sin x, cos x) scaled by radius*y, with x in
 * radians; with x = 0 the line ends where it started.
 */
package o;

import androidx.core.graphics.PathSegment;

public class KeyCycle extends PathSegment {
  private final float radius;

  public KeyCycle(float r) {
    this.radius = r;
  }

  @Override
  public void append(float x, float y, PathBuilder state) {
    state.moveTo(0.0F, radius * y);
    double angle = x;
    double sin = Math.sin(angle);
    double d2 = radius;
    double d3 = y;
    Double xd = Double.valueOf((sin * d2) * d3);
    Double yd = Double.valueOf((Math.cos(angle) * d2) * d3);
    state.lineTo(xd.floatValue(), yd.floatValue());
  }
}
