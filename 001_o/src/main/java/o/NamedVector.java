package o;

public class NamedVector implements Comparable {
    private String name;
    private float x;
    private float y;

    public NamedVector(String name, float x, float y) {
        this.name = name;
        this.y = y;
        this.x = x;
    }

    private float magnitude() {
        // Euclidean length from the origin. For example, (3, 4) gives 5.
        return (float) Math.sqrt((double) ((getX() * getX()) + (getY() * getY())));
    }

    public float getY() {
        return this.y;
    }

    public float getX() {
        return this.x;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int compareTo(Object obj) {
        return compareByMagnitude((NamedVector) obj);
    }

    /**
     * Orders by length only and ignores the name. Returns 1 only when this vector is strictly
     * longer, -1 when it is strictly shorter, otherwise 0.
     */
    public int compareByMagnitude(NamedVector other) {
        if (magnitude() > other.magnitude()) {
            return 1;
        }
        magnitude();
        other.magnitude();
        return magnitude() < other.magnitude() ? -1 : 0;
    }
}
