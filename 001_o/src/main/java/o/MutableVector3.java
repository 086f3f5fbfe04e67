package o;

/**
 * Mutable class representing vector with three {@link Double} coordinates
 */
public class MutableVector3 {
    /** x coordinate */
    public double x;

    /** y coordinate */
    public double y;

    /** z coordinate */
    public double z;

    /**
     * Set this vector to have values of the specified arguments
     *
     * @param x x coordinate
     * @param y y coordinate
     * @param z z coordinate
     */
    public final void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Set this vector coordinates to {@link Double#NaN}
     */
    public final void setToNaN() {
        // All three become NaN; check them with Double.isNaN, since NaN never equals itself.
        z = y = x = Double.NaN;
    }
}
