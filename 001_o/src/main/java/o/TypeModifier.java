/*
 * Mutable holder of three float coordinates.
 */
package o;

public class TypeModifier {
    public float x;
    public float y;
    public float z;

    /**
     * NaN in all three fields marks the point as unset.
     */
    public final void reset() {
        this.x = Float.NaN;
        this.y = Float.NaN;
        this.z = Float.NaN;
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Copies fields, so later changes to the source are not reflected.
     */
    public final void set(TypeModifier typeModifier) {
        this.x = typeModifier.x;
        this.y = typeModifier.y;
        this.z = typeModifier.z;
    }
}
