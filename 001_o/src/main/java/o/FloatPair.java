/*
 * Pair of Float values driven by FloatMath.INSTANCE. It is copied through its copy constructor and
 * has a delta step that lowers the first value and raises the second.
 */
package o;

public class FloatPair extends ValuePair<Float> {
    @Override
    public void applyDelta(double firstFactor, double secondFactor) {
        Float zero = getZero();
        boolean finite = isFinite();
        float first = getFirst().floatValue();
        float firstDelta = finite ? getFirst() : zero;
        float second = getSecond().floatValue();
        float secondDelta = finite ? getSecond() : zero;
        setValues(Float.valueOf(first - firstDelta * (float) firstFactor), Float.valueOf(second + secondDelta * (float) secondFactor));
    }

    @Override
    public boolean isFinite() {
        return ObjectWrapper.JNIDtsCfgAndr_getPduApiInstallPath(getZero().floatValue());
    }

    @Override
    public final Class<Float> getValueClass() {
        return Float.class;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public FloatPair(Float first, Float second) {
        super(first, second, FloatMath.INSTANCE);
    }

    @Override
    public Copyable<Float> copy() throws CloneNotSupportedException {
        return new FloatPair(this);
    }

    public FloatPair() {
        this(Float.valueOf(0.0f), Float.valueOf(0.0f));
    }

    public FloatPair(FloatPair floatPair) {
        super(floatPair, FloatMath.INSTANCE);
    }
}
