/*
 * Base for non-integral numeric type descriptors: one value class fills all four class slots of
 * NumericTypeInfo, isIntegral is always false and the type code is fixed at 7.
 */
package o;

public abstract class FloatBuilder extends NumericTypeInfo {
    protected FloatBuilder(Class valueClass, int firstInt, int secondInt, double firstDouble, double secondDouble, double thirdDouble, double fourthDouble) {
        super(valueClass, valueClass, valueClass, valueClass, firstInt, secondInt, firstDouble, secondDouble, thirdDouble, fourthDouble);
    }

    @Override
    public final boolean isIntegral() {
        return false;
    }

    @Override
    public final int getTypeCode() {
        return 7;
    }
}
