/*
 * Binds one data point and derives error bounds for it. After the inherited bind, it reads the
 * holder's format and stores the point's current value. It then applies the holder's error value
 * below and above the point and, last, fills resultMap from the holder's map handling. The bounds
 * are kept in the format's own value type by converting to double and back, and getLowerText and
 * getUpperText format them.
 */
package o;

public class StdKeySerializersDefault extends TypeBindings<TypeId> {

    public Comparable<?> upperValue;
    public Comparable<?> lowerValue;

    public StdKeySerializersDefault(TypeId typeId) {
        super(typeId);
    }


    @Override
    public void bind(SerializerProvider serializerProvider, boolean selected) {
        super.bind(serializerProvider, selected);

        final Format xValues = (Format) holder.getFormat();
        // Without a format nothing is read, so currentValue, the bounds and resultMap keep
        // whatever they held before.
        if (xValues == null) return;

        currentValue = (Comparable) xValues.getValueMap().get(index);

        // Both bounds use the same error size, with opposite signs, so it applies on both sides.
        double maxError = holder.getErrorValue();
        double minError = -holder.getErrorValue();
        com.ixvevio.charting.visuals.renderableSeries.ErrorType errorType = holder.getErrorType();
        computeBounds(xValues, index, minError, maxError, errorType);

        final MapHandling helper = (MapHandling) holder.getHandling();
        // Reversal only swaps which getter supplies resultMap's first argument; both getters are
        // read at the provider's keyIndex.
        if (helper.isReversed()) {
            resultMap.set(helper.keyGetter.get(serializerProvider.keyIndex), helper.valueGetter.get(serializerProvider.keyIndex));
        } else {
            resultMap.set(helper.valueGetter.get(serializerProvider.keyIndex), helper.keyGetter.get(serializerProvider.keyIndex));
        }
    }

    private <TY extends Comparable<TY>> void computeBounds(Format<?, TY> format, int i, double min, double max, com.ixvevio.charting.visuals.renderableSeries.ErrorType errorType) {
        final BottomAppBarBehavior<TY> valueConverter = format.getConverter();

        final TY value = format.getValues().get(i);
        double doubleValue = valueConverter.toValue(value);
        double minValue = applyError(min, errorType, doubleValue);
        double maxValue = applyError(max, errorType, doubleValue);

        originalValue = value;
        // Converting back through the same converter keeps the bounds comparable with
        // originalValue.
        lowerValue = valueConverter.fromValue(minValue);
        upperValue = valueConverter.fromValue(maxValue);
    }

    private static double applyError(double maxError, com.ixvevio.charting.visuals.renderableSeries.ErrorType errorType, double xValue) {
        // For a value of 10 and an error of 0.1, Relative gives 9 and 11, while other error types
        // give 9.9 and 10.1. The sign of the error picks the side, and an error of 0 returns the
        // value unchanged.
        double maxErrorAbs = (errorType == com.ixvevio.charting.visuals.renderableSeries.ErrorType.Relative) ? Math.abs(maxError * xValue) : Math.abs(maxError);
        return xValue + Math.signum(maxError) * maxErrorAbs;
    }

    public final CharSequence getUpperText() {
        return formatValue(upperValue);
    }

    public final CharSequence getLowerText() {
        return formatValue(lowerValue);
    }

}
