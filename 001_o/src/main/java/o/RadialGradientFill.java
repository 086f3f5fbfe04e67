/*
 * Describes a radial gradient as fractions of the drawing bounds rather than in pixels, and turns
 * it into a RadialGradient shader each time applyToPaint receives concrete bounds. The centre and
 * radius come from the bounds, with the radius scaled by width. A local matrix then rescales the
 * circle vertically about the bounds' centre, so its vertical reach becomes scaleYFactor times the
 * height. equals and hashCode cover all four factors and the contents of both arrays.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Arrays;

public class RadialGradientFill extends PaintSource {
    public final float centerXFactor;
    public final float centerYFactor;
    /**
     * Stored as passed rather than copied, so later changes to the arrays alter this fill's
     * equality and hash. RadialGradient requires colors and positions to have the same length.
     */
    public final int[] colors;
    private final Matrix matrix = new Matrix();
    public final float[] positions;
    public final float radiusFactor;
    public final float scaleYFactor;

    public RadialGradientFill(float centerXFactor, float centerYFactor, float radiusFactor, float scaleYFactor, int[] colors, float[] positions) {
        this.centerXFactor = centerXFactor;
        this.centerYFactor = centerYFactor;
        this.radiusFactor = radiusFactor;
        this.scaleYFactor = scaleYFactor;
        this.colors = colors;
        this.positions = positions;
    }

    public RadialGradientFill(float centerXFactor, float centerYFactor, float radiusFactor, float scaleYFactor, int centerColor, int edgeColor) {
        this(centerXFactor, centerYFactor, radiusFactor, scaleYFactor, new int[]{centerColor, edgeColor}, new float[]{0.0f, 1.0f});
    }

    @Override // o.PaintSource
    public void applyToPaint(Paint paint, float alpha, int x, int y, int width, int height) {
        int x2 = width;
        int y2 = height;
        int boundedRadius = x;
        // With x=10, y=20, width 200, height 100 and every factor 0.5, the centre is (110, 70) and
        // the radius 100. The matrix then scales y by (0.5*100)/(200*0.5) = 0.5 about (110, 70),
        // giving a vertical radius of 50. A zero width or radiusFactor yields a zero radius, which
        // RadialGradient rejects.
        RadialGradient gradient = new RadialGradient(boundedRadius + (this.centerXFactor * x2), y + (this.centerYFactor * y2), x2 * this.radiusFactor, this.colors, this.positions, Shader.TileMode.CLAMP);
        // stretch the circular gradient vertically around the centre of the bounds
        this.matrix.setScale(1.0f, (this.scaleYFactor * y2) / (x2 * this.radiusFactor), boundedRadius + (x2 / 2.0f), y + (y2 / 2.0f));
        gradient.setLocalMatrix(this.matrix);
        paint.setShader(gradient);
        paint.setAlpha(PaintUtils.toAlpha(alpha));
    }

    @Override // o.PaintSource
    public int getColor() {
        // For the two-colour constructor this is the centre colour; an empty colors array throws
        // here.
        return this.colors[0];
    }

    @Override // o.PaintSource
    public boolean usesShader() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RadialGradientFill gradientFill = (RadialGradientFill) obj;
        return Float.compare(gradientFill.centerXFactor, this.centerXFactor) == 0 && Float.compare(gradientFill.centerYFactor, this.centerYFactor) == 0 && Float.compare(gradientFill.radiusFactor, this.radiusFactor) == 0 && Float.compare(gradientFill.scaleYFactor, this.scaleYFactor) == 0 && Arrays.equals(this.colors, gradientFill.colors) && Arrays.equals(this.positions, gradientFill.positions);
    }

    @Override
    public int hashCode() {
        float f = this.centerXFactor;
        int i = 0;
        // Both 0.0f and -0.0f hash to 0, while equals uses Float.compare, which tells them apart,
        // so objects that are equal still always get equal hashes.
        int result = f != 0.0f ? Float.floatToIntBits(f) : 0;
        float f2 = this.centerYFactor;
        int result2 = f2 != 0.0f ? Float.floatToIntBits(f2) : 0;
        float f3 = this.radiusFactor;
        int result3 = f3 != 0.0f ? Float.floatToIntBits(f3) : 0;
        float f4 = this.scaleYFactor;
        if (f4 != 0.0f) {
            i = Float.floatToIntBits(f4);
        }
        return (((((((((result * 31) + result2) * 31) + result3) * 31) + i) * 31) + Arrays.hashCode(this.colors)) * 31) + Arrays.hashCode(this.positions);
    }
}
