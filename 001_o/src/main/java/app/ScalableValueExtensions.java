/*
 * Helpers for a ScalableValue: apply sets its proportion, first resetting the scale to 1.0
 * whenever the scale or the proportion is zero.
 */
package app;

public abstract class ScalableValueExtensions {

    public static final boolean isValid(ScalableValue value) {
        return value.getScale() != 0.0 && value.getProportion() != 0.0;
    }

    private static final void setToOne(ScalableValue value) {
        value.setScale(ScaleFactory.fromValue(1.0));
    }

    /**
     * For example, scale 0 and proportion 0.5 fails isValid, so the scale becomes 1.0 before the
     * new proportion is stored.
     */
    public static final void apply(ScalableValue value, double proportion) {
        if (!isValid(value)) {
            setToOne(value);
        }

        value.setProportion(proportion);
    }
}
