/*
 * Holds an easing's configuration as immutable fields and builds array mapping and point
 * offsetting on the single-value interpolate. The native library is loaded once, when the class
 * initializes. A load failure is only logged, so the class and its subclasses stay usable.
 */
package o;

public abstract class BaseEasing implements Easing
{
    static {
        try {
            NativeLibrary.loadLibrary();
        }
        catch (final UnsatisfiedLinkError unsatisfiedLinkError) {
            LoggerProvider.getLogger().error("CoordinateCalculator", "Native library failed to load");
        }
    }
    
    protected final boolean clamped;
    protected final boolean inverted;
    protected final boolean symmetric;
    public final int precision;
    public final int sampleCount;
    public final double startValue;
    public final double endValue;
    
    public BaseEasing(final int sampleCount, final double startValue, final double endValue, final boolean clamped, final boolean inverted, final boolean symmetric, final int precision) {
        this.clamped = clamped;
        this.inverted = inverted;
        this.symmetric = symmetric;
        this.precision = precision;
        this.sampleCount = sampleCount;
        this.startValue = startValue;
        this.endValue = endValue;
    }
    
    @Override
    public final double getStartValue() {
        return this.startValue;
    }
    
    @Override
    public void interpolate(final double[] array, final float[] array2, final int n) {
        // Maps the first n entries only, so both arrays need at least n slots. A zero or negative
        // n leaves the output untouched.
        for (int i = 0; i < n; ++i) {
            array2[i] = this.interpolate(array[i]);
        }
    }
    
    @Override
    public final int getPrecision() {
        return this.precision;
    }
    
    @Override
    public void interpolate(final float[] array, final double[] array2, final int n) {
        for (int i = 0; i < n; ++i) {
            array2[i] = this.interpolate(array[i]);
        }
    }
    
    // Shifts both ends of the point by the eased offset at n, measured from the value at 0.
    @Override
    public void applyOffset(final MutablePoint mutablePoint, final float n) {
        // Subtracting the value at 0 makes the offset zero at n = 0. For example, interpolate(0) =
        // 2 and interpolate(0.5) = 5 give an offset of 3. If inverted, the offset is -3, and (10,
        // 20) becomes (7, 17).
        final double interpolate = this.interpolate(0.0f);
        double interpolate2 = this.interpolate(n);
        interpolate2 -= interpolate;
        double n2 = interpolate2;
        if (this.inverted) {
            n2 = -interpolate2;
        }
        mutablePoint.set(mutablePoint.getX() + n2, mutablePoint.getY() + n2);
    }
    
    @Override
    public final double getEndValue() {
        return this.endValue;
    }
    
    @Override
    public final boolean isClamped() {
        return this.clamped;
    }
    
    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }
    
    @Override
    public final boolean isInverted() {
        return this.inverted;
    }
    
    @Override
    public final boolean isSymmetric() {
        return this.symmetric;
    }
}
