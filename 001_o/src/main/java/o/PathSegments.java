/*
 * Turns an android Path into straight line segments. Path.approximate flattens the path into
 * (fraction, x, y) triples, and each pair of neighbouring points becomes a segment unless the two
 * share a fraction or a position.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PathSegments {
  public static Collection<PathLineSegment> toSegments(Path path) {
    // Uses a default error tolerance of 0.5.
    return toSegments(path, 0.5f);
  }

  public static Collection<PathLineSegment> toSegments(
      Path path, float epsilon) {
    // approximate() yields triples of (fraction along path, x, y)
    float[] coords = Approximator.approximate(path, epsilon);

    // Each point takes three floats, so 12 floats give 4 points and at most 3 segments.
    final int numPoints = coords.length / 3;
    List<PathLineSegment> segments = new ArrayList<>(numPoints);
    // Starting at 1 pairs each point with the one before it.
    int i = 1;
    while (i < numPoints) {
      int ix = 3 * i;
      float tStart = coords[ix - 3];
      float xStart = coords[ix - 2];
      float yStart = coords[ix - 1];

      float tEnd = coords[ix];
      float xEnd = coords[ix + 1];
      float yEnd = coords[ix + 2];

      // Pairs with equal fractions or identical coordinates give no segment.
      if (tStart != tEnd && (xStart != xEnd || yStart != yEnd)) {
        segments.add(new PathLineSegment(
            new PointF(xStart, yStart), tStart, new PointF(xEnd, yEnd), tEnd));
      }
      i++;
    }

    return segments;
  }

  static class Approximator {
    private Approximator() { }

    static float[] approximate(Path path, float epsilon) {
      return path.approximate(epsilon);
    }
  }

  private PathSegments() { }
}
