/*
 * Configures an axis core in place through chained calls: each with-method forwards its argument,
 * sometimes wrapped or converted, to a setter on the held core and returns self(), so calls can be
 * strung in any order before build() hands back that same core. The int-based theme methods
 * cascade through overloads, filling in a density of 1 and a logarithmic flag of true, until a
 * ThemeStyle built from the stored display metrics reaches the single-argument overload that sets
 * it on the core. Subclasses fix both type parameters and supply self().
 */
package o;

import com.ixvevio.charting.visuals.annotations.LabelPlacement;

import android.util.DisplayMetrics;

import com.ixvevio.charting.visuals.axes.AutoRange;

/**
 * Fluent builder that configures an axis core; every setter returns the builder itself for chaining.
 */
public abstract class AxisBuilder<TAxisCore extends AxisCore<?>, TBuilder extends AxisBuilder<TAxisCore, TBuilder>> {
    /**
     * Display metrics used only as the input to ThemeStyle.Builder when a theme is built from int
     * settings.
     */
    protected final DisplayMetrics metrics;
    /**
     * The one core instance every setter mutates; it is fixed at construction and is what build()
     * returns.
     */
    protected final TAxisCore axisCore;

    protected AxisBuilder(TAxisCore axisCore, DisplayMetrics metrics) {
        this.axisCore = axisCore;
        this.metrics = metrics;
    }

    /**
     * Returns the same core the setters already changed, not a copy, so calling further
     * with-methods on this builder after build() still alters the returned object.
     */
    public TAxisCore build() {
        return axisCore;
    }

    public TBuilder withAxisTitle(String axisTitle) {
        axisCore.setAxisTitle((CharSequence) axisTitle);
        return self();
    }

    public TBuilder withAxisTitleColor(int axisTitleColor) {
        axisCore.setAxisTitleColor(axisTitleColor);
        return self();
    }

    public TBuilder withClipToAxisRect(boolean clipToAxisRect) {
        axisCore.setClipToAxisRect(clipToAxisRect);
        return self();
    }

    /**
     * Example: withAutoRangeTheme(5) calls withAutoRangeTheme(5, 1f), which calls
     * withAutoRangeTheme(5, 1f, true), which builds a ThemeStyle with padding 5, density 1 and
     * logarithmic true and passes it to the AxisTheme overload.
     */
    public TBuilder withAutoRangeTheme(int autoRange) {
        return self().withAutoRangeTheme(autoRange, 1f);
    }

    public TBuilder withPaddingTheme(int padding) {
        return self().withPaddingTheme(padding, 1f);
    }

    public TBuilder withGrowBy(String growBy) {
        axisCore.setGrowBy(growBy);
        return self();
    }

    /**
     * The int angle is wrapped in a new AngleValue before it reaches the core.
     */
    public TBuilder withAngle(int angle) {
        axisCore.setAngle(new AngleValue(angle));
        return self();
    }

    public TBuilder withAutoRange(AutoRange coerceToRange) {
        axisCore.setAutoRange(coerceToRange);
        return self();
    }

    public TBuilder withVisibleRange(Comparable visibleRange) {
        axisCore.setVisibleRange(visibleRange);
        return self();
    }

    public TBuilder withVisibleRangeText(String visibleRange) {
        axisCore.setVisibleRangeText(visibleRange);
        return self();
    }

    public TBuilder withGrowBy(ValueRange growBy) {
        axisCore.setGrowBy(growBy);
        return self();
    }

    public TBuilder withLabelProvider(LabelProvider labelProvider) {
        axisCore.setLabelProvider(labelProvider);
        return self();
    }

    public TBuilder withVisibility(boolean isVisible) {
        axisCore.setVisibility(isVisible);
        return self();
    }

    public TBuilder withVisibleRangeLimit(Comparable visibleRange) {
        axisCore.setVisibleRangeLimit(visibleRange);
        return self();
    }

    public TBuilder withVisibleRangeLabel(String visibleRange) {
        axisCore.setVisibleRangeLabel(visibleRange);
        return self();
    }

    public TBuilder withDrawLabelsInsideBounds(LabelPlacement drawLabelsInsideBounds) {
        axisCore.setDrawLabelsInsideBounds(drawLabelsInsideBounds);
        return self();
    }

    public TBuilder withPositionCoordinate(LabelProvider positiionCoordinate) {
        axisCore.setPositionCoordinate(positiionCoordinate);
        return self();
    }

    public TBuilder withClipToAxisBounds(boolean clipToAxisRect) {
        axisCore.setClipToAxisBounds(clipToAxisRect);
        return self();
    }

    public TBuilder withAngleTheme(int angle) {
        return self().withAngleTheme(angle, 1f);
    }

    public TBuilder withZoomExtentsY(boolean zoomExtentsY) {
        axisCore.setZoomExtentsY(zoomExtentsY);
        return self();
    }

    public TBuilder withMajorTheme(int isMajor) {
        return self().withMajorTheme(isMajor, 1f);
    }

    public TBuilder withIsMajor(boolean isMajor) {
        axisCore.setIsMajor(isMajor);
        return self();
    }

    public TBuilder withIndex(int index) {
        axisCore.setIndex(index);
        return self();
    }

    public TBuilder withClipToRect(boolean clipToRect) {
        axisCore.setClipToRect(clipToRect);
        return self();
    }

    public TBuilder withMajor(int major) {
        axisCore.setMajor(major);
        return self();
    }

    public TBuilder withMajorEnabled(boolean isMajor) {
        axisCore.setMajorEnabled(isMajor);
        return self();
    }

    /**
     * Unlike withAngle, the angle is passed on as a plain float, so 45 arrives as 45.0f.
     */
    public TBuilder withRotationAngle(int angle) {
        axisCore.setRotationAngle((float) angle);
        return self();
    }

    public TBuilder withDrawMajorTicks(boolean drawMajorTicks) {
        axisCore.setDrawMajorTicks(drawMajorTicks);
        return self();
    }

    public TBuilder withTickSize(int tickSize) {
        axisCore.setTickSize(tickSize);
        return self();
    }

    /**
     * Adds the default logarithmic flag of true; callers that need false must use the
     * three-argument form.
     */
    public TBuilder withPaddingTheme(int padding, float density) {
        return self().withPaddingTheme(padding, density, true);
    }

    public TBuilder withAngleTheme(int padding, float density) {
        return self().withAngleTheme(padding, density, true);
    }

    public TBuilder withAutoRangeTheme(int padding, float density) {
        return self().withAutoRangeTheme(padding, density, true);
    }

    public TBuilder withMajorTheme(int padding, float density) {
        return self().withMajorTheme(padding, density, true);
    }

    // The three-argument variants build a theme from the display metrics and apply it.
    public TBuilder withAngleTheme(int padding, float density, boolean isLogarithmic) {
        // The int argument goes to withPadding whichever theme is being built, the density
        // argument to withDensity and the flag to withLogarithmic; the builder also takes the
        // stored metrics.
        return self().withAngleTheme(new ThemeStyle.Builder(metrics)
                .withDensity(density)
                .withPadding(padding)
                .withLogarithmic(isLogarithmic)
                .build()
                );
    }

    /**
     * Both bounds are boxed and stored as one ValueRange, the same type the withGrowBy(ValueRange)
     * overload accepts; for example 0.1 and 0.2 become ValueRange(0.1, 0.2).
     */
    public TBuilder withGrowBy(double minAutoRangePadding, double maxAutoRangePadding) {
        axisCore.setGrowBy(new ValueRange(Double.valueOf(minAutoRangePadding), Double.valueOf(maxAutoRangePadding)));
        return self();
    }

    public TBuilder withPaddingTheme(int padding, float density, boolean isLogarithmic) {
        return self().withPaddingTheme(new ThemeStyle.Builder(metrics)
                .withDensity(density)
                .withPadding(padding)
                .withLogarithmic(isLogarithmic)
                .build()
                );
    }

    public TBuilder withAutoRangeTheme(int padding, float density, boolean isLogarithmic) {
        return self().withAutoRangeTheme(new ThemeStyle.Builder(metrics)
                .withDensity(density)
                .withPadding(padding)
                .withLogarithmic(isLogarithmic)
                .build()
                );
    }

    public TBuilder withMajorTheme(int padding, float density, boolean isLogarithmic) {
        return self().withMajorTheme(new ThemeStyle.Builder(metrics)
                .withDensity(density)
                .withPadding(padding)
                .withLogarithmic(isLogarithmic)
                .build()
                );
    }

    /**
     * Must return this builder typed as the concrete subclass; every with-method returns its
     * result, and the int theme overloads also call through it so the chain keeps the subclass
     * type.
     */
    protected abstract TBuilder self();

    /**
     * End of each theme cascade: the theme object is set on the core as given, with no further
     * processing.
     */
    public TBuilder withMajorTheme(AxisTheme theme) {
        axisCore.setMajorTheme(theme);
        return self();
    }

    public TBuilder withPaddingTheme(AxisTheme theme) {
        axisCore.setPaddingTheme(theme);
        return self();
    }

    public TBuilder withAngleTheme(AxisTheme theme) {
        axisCore.setAngleTheme(theme);
        return self();
    }

    public TBuilder withAutoRangeTheme(AxisTheme theme) {
        axisCore.setAutoRangeTheme(theme);
        return self();
    }
}
