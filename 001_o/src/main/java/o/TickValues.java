/*
 * Appends tick values from startValue up to endValue in steps of minorValue, after rounding the
 * start up to a multiple of minorValue.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

class TickValues {

    public static void addTicks(DoubleValues outputValues, double startValue, double endValue, double minorValue, double powerValue) {
        int i = 0;
        // When minorValue equals powerValue, only multiples of powerValue are added; otherwise
        // only values that are not multiples are added.
        boolean labelsOnly = minorValue == powerValue;

        startValue = MathUtils.isMultipleOf(startValue, minorValue) ?
                startValue : MathUtils.roundUpToMultiple(startValue, minorValue);

        double value = startValue;

        // For example, start 0, end 10, minor 2 and power 10 add 2, 4, 6 and 8, skipping 0 and 10.
        while (value <= endValue) {
            if (MathUtils.isMultipleOf(value, powerValue) == labelsOnly) {
                outputValues.add(value);
            }

            // it compensates for accumulating math precision  errors
            i++;
            value = i * minorValue + startValue;
        }
    }

}
