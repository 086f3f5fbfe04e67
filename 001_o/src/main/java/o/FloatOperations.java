/*
 * Supplies float arithmetic, comparison and bounds for the NumberOperations interface on boxed
 * Float values. The typed methods unbox, compute and rebox. The Object-typed overrides cast each
 * argument to Float and call the typed versions. The class holds no state.
 */
package o;

final class FloatOperations implements NumberOperations {
    public Float add(Float f, Float f2) {
        return Float.valueOf(f.floatValue() + f2.floatValue());
    }

    public Float subtract(Float f, Float f2) {
        return Float.valueOf(f.floatValue() - f2.floatValue());
    }

    public Float times(Float f, int i) {
        // The int is widened to float first, so ints above 2^24 can lose precision: 16777217
        // becomes 16777216f.
        return Float.valueOf(f.floatValue() * ((float) i));
    }

    public Float times(Float f, double d) {
        // The product is computed in double and then narrowed, so it is rounded only once.
        return Float.valueOf((float) (((double) f.floatValue()) * d));
    }

    public Float increment(Float f) {
        return Float.valueOf(f.floatValue() + 1.0f);
    }

    public Float decrement(Float f) {
        return Float.valueOf(f.floatValue() - 1.0f);
    }

    // A NaN operand yields the other operand.
    public Float min(Float f, Float f2) {
        // Ties, including 0.0 against -0.0, return the second operand, because the strict < test
        // fails.
        return !isNaN(f) ? !isNaN(f2) ? (!(f.floatValue() < f2.floatValue()) ? f2 : f) : f : f2;
    }

    // A NaN operand yields the other operand.
    public Float max(Float f, Float f2) {
        return !isNaN(f) ? !isNaN(f2) ? (!(f.floatValue() > f2.floatValue()) ? f2 : f) : f : f2;
    }

    public Float floatOrNull(double d) {
        // Returns null when FloatConversions.isConvertible rejects d. The toFloat override passes
        // that null on to its callers.
        return FloatConversions.isConvertible(d) ? Float.valueOf((float) d) : null;
    }

    public double toDouble(Float f) {
        return (double) f.floatValue();
    }

    public boolean isNaN(Float f) {
        return Float.isNaN(f.floatValue());
    }

    public int compare(Float f, Float f2) {
        // Float.compareTo ranks NaN above every value and -0.0 below 0.0, unlike the < and > tests
        // in min and max.
        return f.compareTo(f2);
    }

    public Float zeroFloat() {
        return Float.valueOf(0.0f);
    }

    public Float lowestFloat() {
        // This is the negative of the largest finite float, not infinity and not Float.MIN_VALUE.
        return Float.valueOf(-3.4028235E38f);
    }

    public Float highestFloat() {
        return Float.valueOf(3.4028235E38f);
    }

    @Override
    public Object times(Object obj, int i) {
        // A non-Float argument here throws ClassCastException, as in every Object override below.
        return times((Float) obj, i);
    }

    @Override
    public Object min(Object obj, Object obj2) {
        return min((Float) obj, (Float) obj2);
    }

    @Override
    public Object decrement(Object obj) {
        return decrement((Float) obj);
    }

    @Override
    public Object increment(Object obj) {
        return increment((Float) obj);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compare((Float) obj, (Float) obj2);
    }

    @Override
    public Object max(Object obj, Object obj2) {
        return max((Float) obj, (Float) obj2);
    }

    @Override
    public Object lowestValue() {
        return lowestFloat();
    }

    @Override
    public boolean isNaN(Object obj) {
        return isNaN((Float) obj);
    }

    @Override
    public double toDouble(Object obj) {
        return toDouble((Float) obj);
    }

    @Override
    public Object zero() {
        return zeroFloat();
    }

    @Override
    public Object highestValue() {
        return highestFloat();
    }

    @Override
    public Object add(Object obj, Object obj2) {
        return add((Float) obj, (Float) obj2);
    }

    @Override
    public Object times(Object obj, double d) {
        return times((Float) obj, d);
    }

    @Override
    public Object subtract(Object obj, Object obj2) {
        return subtract((Float) obj, (Float) obj2);
    }

    @Override
    public Object toFloat(double d) {
        return floatOrNull(d);
    }
}
