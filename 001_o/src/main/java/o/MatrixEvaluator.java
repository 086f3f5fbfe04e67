/*
 * Animates a Matrix by linearly blending its nine values, reusing one result Matrix and two
 * scratch arrays across calls.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    /**
     * The same instance is returned on every call, so later calls change it.
     */
    private final Matrix result = new Matrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float t, Matrix startValue, Matrix endValue) {

        startValue.getValues(startValues);
        endValue.getValues(endValues);

        for (int i = 0; i < 9; i++) {
            // For example, t=0.25 from 2 to 6 gives 3; the blend overwrites endValues in place.
            endValues[i] = startValues[i] + t * (endValues[i] - startValues[i]);
        }
        result.setValues(endValues);

        return result;
    }
}
