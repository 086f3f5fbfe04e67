package o;

public final class GeometryUtils {
	public static final float EPSILON = 0.0001F;

	private GeometryUtils() {
	}

	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	public static float lerp(float start, float end, float fraction) {
		return (1.0F - fraction) * start + fraction * end;
	}

	private static float max(float a, float b, float c, float d) {
		float f = a;
		// a wins only when strictly greater than b, c and d; ties fall to the later values.
		if (!(a > b) || !(a > c) || !(a > d)) {
			if ((b > c) && (b > d))
				f = b;
			else if (c > d)
				f = c;
			else
				f = d;
		}
		return f;
	}

	public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
		return max(distance(x, y, left, top),
				distance(x, y, right, top),
				distance(x, y, right, bottom),
				distance(x, y, left, bottom));
	}

	public static boolean reachesLimit(float value, float limit, float tolerance) {
		// A value up to the tolerance below the limit counts as reached, e.g. 0.99995 reaches 1
		// with tolerance 0.0001.
		return value + tolerance >= limit;
	}
}
