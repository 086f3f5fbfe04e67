/*
 * Static plane-geometry helpers over android PointF, RectF and raw floats: distances to lines and
 * segments, clamping, side and collinearity tests, containment, and line or segment intersection.
 * Most results come from two private primitives. crossProduct gives twice the signed triangle area
 * and is zero when the points are collinear. The dot-product helpers test whether a point lies
 * beyond one end of a segment. The class keeps no state, and only clampPoint and the intersection
 * methods write into a PointF passed in.
 */
package o;

import android.graphics.PointF;
import android.graphics.RectF;

public class PointGeometryUtils {

	/**
	 * Perpendicular distance to the infinite line through p1 and p2: twice the triangle area
	 * divided by the base length. If p1 equals p2 this is 0/0, so the result is NaN.
	 */
	public static float distanceToLine(PointF p, PointF p1, PointF p2) {
		// Example: p1=(0,0), p2=(2,0) and p=(1,3) give a cross product of 6, and dividing by the
		// base length 2 gives 3.
		float s = crossProduct(p1, p2, p);
		s /= distance(p1, p2);
		return Math.abs(s);
	}

	/**
	 * Modifies p in place so that x lies in [0, width] and y lies in [0, height], edges included.
	 */
	public static void clampPoint(PointF p, int width, int height) {
		float x = p.x;
		// The upper bound is applied before the lower one, so a negative width or height pins the
		// coordinate to 0. For example, width -5 and x 3 give -5, then 0.
		x = x > width ? width : x;
		x = x < 0 ? 0 : x;
		p.x = x;

		float y = p.y;
		y = y > height ? height : y;
		y = y < 0 ? 0 : y;
		p.y = y;
	}

	/**
	 * Crossing lines are not limited to the segments' extents. Here and in intersectSegments, out
	 * is written only when true is returned.
	 */
	public static boolean intersectLines(PointF p, PointF p1, PointF p2,
			PointF p3, PointF p4) {
		return intersect(p, p1, p2, p3, p4, true);
	}

	/**
	 * Both crossing parameters must lie in [0, 1], so segments that touch at an endpoint count as
	 * intersecting.
	 */
	public static boolean intersectSegments(PointF out, PointF s1, PointF e1,
			PointF s2, PointF e2) {
		return intersect(out, s1, e1, s2, e2, false);
	}

	/**
	 * Determines whether the three points are collinear.
	 */
	public static boolean areCollinear(PointF p1, PointF p2, PointF p3) {
		float area = 0;

		// This is twice the signed triangle area. It is compared exactly with zero, so nearly
		// collinear float points still return false.
		area = p1.x * (p2.y - p3.y) + p2.x * (p3.y - p1.y) + p3.x * (p1.y - p2.y);

		return Float.compare(area, 0) == 0;
	}

	public static boolean isInside(PointF point, GoogleSignInAccount box) {
		return isInside(point.x, point.y, box);
	}

	/**
	 * @return 线段p1、p2到点point的最短距离
	 */
	public static float pointToSegmentDistance(PointF point, PointF p1,
			PointF p2) {
		// d is the perpendicular distance, and it is used only when the foot of the perpendicular
		// falls between p1 and p2.
		float d = crossProduct(p1, p2, point) / distance(p1, p2);

		// A positive dot product means point lies past p2, so p2 is the nearest point. Example:
		// p1=(0,0), p2=(1,0), point=(3,1) gives 2 > 0 and a distance of sqrt(5).
		if (dotProductAt(p1, p2, point) > 0) {
			return distance(p2, point);
		}

		// This is the mirror test for a point lying before p1.
		if (dotProductAt(p2, p1, point) > 0) {
			return distance(p1, point);
		}

		return Math.abs(d);
	}

	public static float distance(PointF p1, PointF p2) {
		return distance(p1.x, p1.y, p2.x, p2.y);
	}

	/**
	 * Strictly positive cross product only, so points on the line return false.
	 */
	public static boolean isLeftOf(PointF point, PointF p1, PointF p2) {
		float cp = crossProduct(p1, p2, point);
		return cp > 0;
	}

	/**
	 * 
	 * @return 判断一个点是否在三角形内
	 */
	public static boolean isPointInTriangle(PointF p, PointF p1, PointF p2, PointF p3) {

		// PointF.equals compares coordinates exactly, so nearly equal corners still count as a
		// full triangle.
		boolean line = p1.equals(p2);
		boolean line2 = p2.equals(p3);
		if (line && line2)// 判断是否退化为一点
		{
			// All three corners coincide, so only that exact point is inside.
			return p.equals(p1);
		} else if (!line && !line2)// 判断是否不是线段
		{
			if (p1.equals(p3))// 判断是否退化为直线
			{
				// Here p1 equals p3 but not p2, so the triangle is the segment p1 to p2.
				return pointToSegmentDistance(p, p1, p2) < Float.MIN_NORMAL;
			}

			// Each flag is true when p lies on or to one side of an edge. All three agree only
			// when p is inside or on the border, for either winding.
			boolean isLeft1 = crossProduct(p, p1, p2) < Float.MIN_NORMAL;
			boolean isLeft2 = crossProduct(p, p2, p3) < Float.MIN_NORMAL;
			boolean isLeft3 = crossProduct(p, p3, p1) < Float.MIN_NORMAL;

			// Example: corners (0,0), (1,0), (0,1) with p=(0.2,0.2) give products 0.2, 0.6 and
			// 0.2, so all three flags are false and the result is true. With p=(1,1) the first two
			// products are 1 and -1, the flags differ, and the result is false.
			return (isLeft1 == isLeft2 && isLeft2 == isLeft3);
		} else {
			// Exactly one of p1 == p2 and p2 == p3 holds here, so the triangle collapses to the
			// segment p1 to p3.
			return pointToSegmentDistance(p, p1, p3) < Float.MIN_NORMAL;
		}
	}

	/**
	 * This is the dot product of the direction p1 to p2 with the direction p2 to p3. A positive
	 * value means p3 lies beyond p2 along that direction.
	 */
	private static float dotProductAt(PointF p1, PointF p2, PointF p3) {
		return (p2.x - p1.x) * (p3.x - p2.x) + (p2.y - p1.y) * (p3.y - p2.y);
	}

	public static float distancePointToLine(float x, float y, float a, float b, float m, float n) {
		// (x, y)到过(a, b)(m, n)的直线的距离
		float s = crossProduct(a, b, m, n, x, y);
		s /= distance(a, b, m, n);
		return Math.abs(s);
	}

	public static float distance(float x1, float y1, float x2, float y2) {
		float dx = x1 - x2;
		float dy = y1 - y2;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * The box starts at the origin and its edges count as inside.
	 */
	public static boolean isInside(float x, float y, GoogleSignInAccount box) {
		return x >= 0 && x <= box.SolveRo && y >= 0 && y <= box.JNIDtsCfgAndr_getDtsInstallPath;
	}

	/**
	 * Coordinates count as equal only if they differ by less than the smallest normal float, which
	 * is nearly exact equality.
	 */
	private static boolean equalPoints(PointF p1, PointF p2) {
		return Math.abs(p1.x - p2.x) < Float.MIN_NORMAL && Math.abs(p1.y - p2.y) < Float.MIN_NORMAL;
	}

	private static float crossProduct(float x1, float y1, float x2, float y2, float p2x, float p2y) {
		// This is the same formula as the PointF overload below, with (x1, y1) to (x2, y2) as the
		// line and (p2x, p2y) as the tested point.
		float product = (x2 - x1) * (p2y - y1) - (y2 - y1) * (p2x - x1);
		return product;
	}

	private static float crossProduct(PointF p1, PointF p2, PointF p3) {
		// The result is twice the signed area of triangle p1, p2, p3. Its sign tells which side of
		// the line p1 to p2 holds p3, and it is zero when the three points are collinear.
		float product = (p2.x - p1.x) * (p3.y - p1.y) - (p2.y - p1.y) * (p3.x - p1.x);
		return product;
	}

	private static boolean intersect(PointF out, PointF a1, PointF a2, PointF b1, PointF b2,
			boolean isLine) {
		// A segment whose endpoints coincide is a point. It intersects only if it lies exactly on
		// the other segment.
		boolean linePoint1 = equalPoints(a1, a2);
		boolean linePoint2 = equalPoints(b1, b2);
		if (linePoint1 && linePoint2) {
			// Both segments are single points, so they meet only at zero distance, and out becomes
			// that point.
			boolean result = Float.compare(distance(a1, b1), 0) == 0;
			if (result)
				out.set(a1);
			return result;
		} else if (linePoint1) {
			// Exact zero is required, so a point that is off segment b by a tiny float error
			// misses it.
			boolean result = Float.compare(pointToSegmentDistance(a1, b1, b2), 0) == 0;
			if (result)
				out.set(a1);
			return result;
		} else if (linePoint2) {
			boolean result = Float.compare(pointToSegmentDistance(b1, a1, a2), 0) == 0;
			if (result)
				out.set(b1);
			return result;
		}

		float r = (a1.y - b1.y) * (b2.x - b1.x) - (a1.x - b1.x) * (b2.y - b1.y);
		float s = (a1.y - b1.y) * (a2.x - a1.x) - (a1.x - b1.x) * (a2.y - a1.y);
		// r and s are numerators of the parameters along a and b. d is the cross product of the
		// two directions, and zero means parallel.
		float d = (a2.x - a1.x) * (b2.y - b1.y) - (a2.y - a1.y) * (b2.x - b1.x);
		// A zero d with a nonzero r means parallel, separate lines, which return false. A d and r
		// that are both zero mean collinear lines, which the overlap branch below handles.
		if (d != 0 || r != 0) {
			if (d == 0) {
				return false;
			}
			// Example: a=(0,0)-(2,0) and b=(1,-1)-(1,1) give r=2/4 and s=2/4, so out is (1,0).
			r /= d;
			s /= d;

			// segments only intersect when both parameters lie within [0, 1]
			if (!isLine && !(r >= 0 && r <= 1 && s >= 0 && s <= 1))
				return false;

			// out is placed by r along a, and s is used only for the range check.
			out.set((a1.x + r * (a2.x - a1.x)), (a1.y + r * (a2.y - a1.y)));
		} else {
			// project b1 and b2 onto segment a along its dominant axis and clip to [0, 1]
			float max, min;
			// Dividing by the larger delta of a keeps the projection away from a near-zero
			// denominator.
			if (Math.abs(a2.x - a1.x) > Math.abs(a2.y - a1.y)) {
				// Example: a=(0,0)-(4,0) and b=(1,0)-(6,0) give 0.25 and 1.5, which are ordered
				// and clipped to [0.25, 1], so out becomes (1,0).
				max = (b1.x - a1.x) / (a2.x - a1.x);
				min = (b2.x - a1.x) / (a2.x - a1.x);
			} else {
				max = (b1.y - a1.y) / (a2.y - a1.y);
				min = (b2.y - a1.y) / (a2.y - a1.y);
			}
			float tmp = max;
			max = Math.max(min, max);
			min = Math.min(min, tmp);

			max = Math.min(1, max);
			min = Math.max(0, min);

			// No overlap within [0, 1] along a means the segments are collinear but disjoint.
			if (min > max)
				return false;

			// out is set to the start of the clipped overlap, at parameter min along a.
			out.set(a2.x * min + a1.x * (1 - min), a2.y * min + a1.y * (1 - min));
		}

		return true;
	}

	public static boolean isInRect(float x, float y, RectF rect) {
		// Edges count as inside. An inverted rect, with left greater than right or top greater
		// than bottom, contains no point.
		return isInRect(x, y, rect.left, rect.top, rect.right, rect.bottom);
	}

	public static boolean isInRect(float x, float y, float left, float top, float right, float bottom) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	/**
	 * Works like pointToSegmentDistance, with (a, b) and (m, n) as the segment endpoints.
	 */
	public static float distanceToSegment(float x, float y, float a, float b, float m, float n) {
		// A positive value means (x, y) lies beyond (m, n), so that endpoint is the nearest point.
		float dot = dotProduct(a, b, m, n, x, y);
		if (dot > 0) {
			return distance(m, n, x, y);
		}

		// This is the same test from the other end: a positive value means (x, y) lies before (a,
		// b).
		dot = dotProduct(m, n, a, b, x, y);
		if (dot > 0) {
			return distance(a, b, x, y);
		}

		// Otherwise the foot of the perpendicular falls on the segment, and the line distance
		// applies.
		float d = distancePointToLine(x, y, a, b, m, n);
		return d;
	}

	private static float dotProduct(float a, float b, float m, float n, float x, float y) {
		return (m - a) * (x - m) + (n - b) * (y - n);
	}

}
