/*
 * Base for series animators that move float coordinates relative to a base value, which is read
 * from the series' coordinate calculator at the fixed time base. onStart runs the subclass's
 * updateValues, and onUpdate passes the current progress to applyProgress; both do so only while
 * the series is enabled.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public abstract class InterpolatingSerializer<T extends AnimatableSeries> extends SeriesAnimator<T> {
    private float baseValue;
    private final double timeBase;

    protected InterpolatingSerializer(Class<T> seriesClass, double timeBase) {
        super(seriesClass);
        this.timeBase = timeBase;
    }

    protected abstract void applyProgress(float progress);

    // Scales each value's distance from the base value by the current fraction.
    protected void interpolate(FloatValues floatValues) {
        float[] itemsArray = floatValues.getItemsArray();
        float fraction = getFraction();
        int size = floatValues.size();
        for (int i = 0; i < size; i++) {
            float value = itemsArray[i];
            float base = this.baseValue;
            // With base 10, value 30 and fraction 0.5 the item becomes 20; a fraction of 1 leaves
            // it unchanged and 0 moves it onto the base.
            itemsArray[i] = ((value - base) * fraction) + base;
        }
    }

    protected abstract void updateValues();

    @Override
    protected final void onUpdate() {
        if (!((AnimatableSeries)this.series).isEnabled()) {
            return;
        }
        applyProgress(getProgress());
    }

    /**
     * Adds each source value's distance from the base, times factor, onto the target in place;
     * with base 0, source 8 and factor 0.25, a target of 2 becomes 4. The loop runs to the source
     * size, so the target array must hold at least that many items.
     */
    protected void addScaledDifference(float factor, FloatValues target, FloatValues source) {
        float[] itemsArray = target.getItemsArray();
        int size = source.size();
        for (int i = 0; i < size; i++) {
            float value = source.get(i);
            float base = this.baseValue;
            itemsArray[i] = itemsArray[i] + ((value - base) * factor);
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
        if (!((AnimatableSeries)this.series).isEnabled()) {
            return;
        }
        updateValues();
    }

    @Override
    protected void initialize() {
        // Until this runs, baseValue stays 0, and interpolate and addScaledDifference measure
        // distances from 0.
        this.baseValue = ((AnimatableSeries)this.series).getCoordinateCalculator().getCoordinate(this.timeBase);
    }

    public final float getBaseValue() {
        return this.baseValue;
    }
}
