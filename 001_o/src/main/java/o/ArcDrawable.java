/*
 * Builds a rounded corner as a quarter-circle arc whose radius is scaled by the multiplier.
 */
package o;

public class ArcDrawable extends CornerPathBuilder {
    private final float radius;

    public ArcDrawable(float radius) {
        this.radius = radius;
    }

    @Override
    public void getCornerPath(float angle, float multiplier, PathBuilder circle) {
        circle.moveTo(0.0f, this.radius * multiplier);
        float radius2 = this.radius * 2.0f * multiplier;
        // The arc sweeps 90 degrees from 180 plus angle, inside a square twice the scaled radius.
        circle.addArc(0.0f, 0.0f, radius2, radius2, 180.0f + angle, 90.0f);
    }
}
