/*
 * Computes two control points for each segment between consecutive input points. The offsets are
 * horizontal only, and their size comes from the shared static tension. Only the FloatValues
 * overload does any work; the other SolveRo overload is empty.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class BinaryNode implements BooleanNode {
    private static float tension = 0.36212423f;

    @Override
    public void SolveRo(setExpandedTitleTextColor xString, expectArrayFormat<?, ?> xValues, _typeFromId yValues) {

    }

    @Override
    public void SolveRo(FloatValues inputXValues, FloatValues inputYValues,
                                 FloatValues outputX1Values, FloatValues outputY1Values, FloatValues outputX2Values,
                                 FloatValues outputY2Values, int n) {
        // n points give n-1 segments. Fewer than two points throws before any output is resized.
        int seriesPointsCount = n - 1;
        if (seriesPointsCount < 1) {
            throw new UnsupportedOperationException("At least two points required");
        }
        float[] inputXArray = inputXValues.getItemsArray();
        float[] inputYArray = inputYValues.getItemsArray();

        outputX1Values.setSize(seriesPointsCount);
        outputY1Values.setSize(seriesPointsCount);
        outputX2Values.setSize(seriesPointsCount);
        outputY2Values.setSize(seriesPointsCount);

        float[] outputX1Items = outputX1Values.getItemsArray();
        float[] outputY1Items = outputY1Values.getItemsArray();
        float[] outputX2Items = outputX2Values.getItemsArray();
        float[] outputY2Items = outputY2Values.getItemsArray();

        float previousX = inputXArray[0];
        float previousY = inputYArray[0];

        for (int i = 0; i < seriesPointsCount; i++) {
            float currentX = inputXArray[i + 1];
            float currentY = inputYArray[i + 1];

            // Example: previous (0, 5) and current (10, 8) give a deltaX of about 3.62. The first
            // control point is then (3.62, 5) and the second (6.38, 8), each keeping its own end's
            // y.
            float deltaX = tension * (currentX - previousX);

            outputX1Items[i] = previousX + deltaX;
            outputY1Items[i] = previousY;
            outputX2Items[i] = currentX - deltaX;
            outputY2Items[i] = currentY;

            previousX = currentX;
            previousY = currentY;
        }
    }
}
