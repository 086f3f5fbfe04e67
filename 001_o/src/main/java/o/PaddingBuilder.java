/*
 * Fluent builder that pushes icons, colors, sizes and padding specs into a ConfigTarget. It
 * converts dp inputs to pixels with the given DisplayMetrics and returns itself after each call,
 * and getTarget hands back the filled target.
 */
package o;
import ui.StrokeColor;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class PaddingBuilder<T extends ConfigTarget> {
    private final DisplayMetrics metrics;
    private final T target;

    PaddingBuilder(T target, DisplayMetrics metrics) {
        this.target = target;
        this.metrics = metrics;
    }

    public PaddingBuilder<T> addIcon(Icon icon) {
        this.target.add(icon);
        return this;
    }

    public PaddingBuilder<T> addStrokeColor(int strokeColor) {
        // The raw int color is wrapped in a StrokeColor before being added.
        this.target.add(new StrokeColor(strokeColor));
        return this;
    }

    public PaddingBuilder<T> addRippleColor(RippleColor rippleColor) {
        this.target.add(rippleColor);
        return this;
    }

    public PaddingBuilder<T> addDimensions(int numBuckets, int cellSizeDP) {
        // Unit 1 is density-independent pixels; each value is converted and rounded separately,
        // e.g. 10 at density 1.5 gives 15.
        int dp = Math.round(TypedValue.applyDimension(1, (float) numBuckets, this.metrics));
        this.target.add(dp, Math.round(TypedValue.applyDimension(1, (float) cellSizeDP, this.metrics)));
        return this;
    }

    public PaddingBuilder<T> addDimension(int dimensionDP) {
        int dp = Math.round(TypedValue.applyDimension(1, (float) dimensionDP, this.metrics));
        // One converted size is used for both arguments.
        this.target.add(dp, dp);
        return this;
    }

    public PaddingBuilder<T> addPadding(int padding, float radiusDP) {
        this.target.add(((PaddingSpec.Builder) new PaddingSpec.Builder(this.metrics).setDimension(radiusDP)).setPadding(padding).build());
        return this;
    }

    public T getTarget() {
        return this.target;
    }
}
