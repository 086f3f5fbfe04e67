/*
 * Collects pen settings (enabled flag, stroke width, dash pattern, and a brush or color) through
 * chained setters, then build() hands them to a pen style constructor. The self-typed generic
 * parameter lets every base setter return the concrete builder, so calls such as
 * strokeWidth(2).brush(b) chain without casts. from() seeds a builder from an existing style: the
 * base copies the shared fields and each nested builder adds its own brush or color. Stroke widths
 * given to the setters are converted to pixels with the display metrics captured at construction.
 */
package o;
import com.ixvevio.drawing.common.PenStyle;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class BasePenBuilder<TPenStyle extends PenStyle, TBuilder extends BasePenBuilder<TPenStyle, TBuilder>> {
    /**
     * Pens start with a null dash pattern until dashPattern() or from() sets one.
     */
    private static final float[] DEFAULT_DASH_PATTERN = null;

    private final DisplayMetrics displayMetrics;
    protected float strokeWidth;
    protected boolean enabled;
    protected float[] dashPattern;
    protected Brush brush;

    protected BasePenBuilder(Context context) {
        // Takes the context's resource display metrics, so unit conversion follows that screen's
        // density.
        this(context.getResources().getDisplayMetrics());
    }

    protected BasePenBuilder(DisplayMetrics displayMetrics) {
        // This 1.0 default is kept as is and is not converted through the display metrics, unlike
        // values passed to strokeWidth().
        this.strokeWidth = 1.0f;
        this.enabled = true;
        this.dashPattern = DEFAULT_DASH_PATTERN;
        this.brush = null;
        this.displayMetrics = displayMetrics;
    }

    public TBuilder from(TPenStyle penStyle) {
        this.enabled = penStyle.enabled;
        // The style's width is copied raw and is not run through applyDimension again, so it keeps
        // whatever pixel value the style holds.
        this.strokeWidth = penStyle.strokeWidth;
        // The array reference is stored, not copied, so this builder and the source style share
        // the same array.
        this.dashPattern = penStyle.dashPattern;
        return self();
    }

    public TBuilder strokeWidth(float strokeWidth) {
        // Treats the value as density-independent pixels; with a density of 2.0, strokeWidth(3)
        // stores 6 pixels.
        return strokeWidth(strokeWidth, TypedValue.COMPLEX_UNIT_DIP);
    }

    public TBuilder strokeWidth(float strokeWidth, int unit) {
        // Converts from the given TypedValue unit to pixels with the captured metrics;
        // COMPLEX_UNIT_PX, for example, leaves the number unchanged.
        this.strokeWidth = TypedValue.applyDimension(unit, strokeWidth, this.displayMetrics);
        return self();
    }

    public TBuilder enabled(boolean enabled) {
        this.enabled = enabled;
        return self();
    }

    public TBuilder dashPattern(float[] dashPattern) {
        this.dashPattern = dashPattern;
        return self();
    }

    /**
     * Each concrete builder returns this, giving the inherited setters their subclass return type.
     */
    protected abstract TBuilder self();

    public abstract PenStyle build();

    public static class GradientPenBuilder extends BasePenBuilder<GradientPenStyle, GradientPenBuilder> {
        private GradientBrush brush_;

        public GradientPenBuilder(Context context) {
            super(context);
        }

        public GradientPenBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        protected GradientPenBuilder self() {
            return this;
        }

        public GradientPenBuilder brush(GradientBrush brush) {
            this.brush_ = brush;
            return self();
        }

        @Override
        public GradientPenBuilder from(GradientPenStyle penStyle) {
            // Copies the shared fields through the base class, then the style's gradient brush.
            return (GradientPenBuilder) super.from(penStyle).brush(penStyle.brush);
        }

        @Override
        public GradientPenStyle build() {
            // The brush is null here if neither brush() nor from() was called.
            return new GradientPenStyle(this.brush_, this.enabled, this.strokeWidth, this.dashPattern);
        }
    }

    public static class TintPenBuilder extends BasePenBuilder<TintPenStyle, TintPenBuilder> {
        private TintBrush brush;

        public TintPenBuilder(Context context) {
            super(context);
        }

        public TintPenBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        protected TintPenBuilder self() {
            return this;
        }

        public TintPenBuilder brush(TintBrush brush) {
            this.brush = brush;
            return self();
        }

        @Override
        public TintPenBuilder from(TintPenStyle penStyle) {
            // Copies the shared fields, then the style's tint brush.
            return (TintPenBuilder) super.from(penStyle).brush(penStyle.brush);
        }

        @Override
        public TintPenStyle build() {
            return new TintPenStyle(this.brush, this.enabled, this.strokeWidth, this.dashPattern);
        }
    }

    public static class PatternPenBuilder extends BasePenBuilder<PatternPenStyle, PatternPenBuilder> {
        private PatternBrush brush;

        public PatternPenBuilder(Context context) {
            super(context);
        }

        public PatternPenBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        protected PatternPenBuilder self() {
            return this;
        }

        public PatternPenBuilder brush(PatternBrush brush) {
            this.brush = brush;
            return self();
        }

        @Override
        public PatternPenBuilder from(PatternPenStyle penStyle) {
            // Copies the shared fields, then the style's pattern brush.
            return (PatternPenBuilder) super.from(penStyle).brush(penStyle.brush);
        }

        @Override
        public PatternPenStyle build() {
            return new PatternPenStyle(this.brush, this.enabled, this.strokeWidth, this.dashPattern);
        }
    }

    public static class ColorPenBuilder extends BasePenBuilder<ColorPenStyle, ColorPenBuilder> {
        protected int color;

        public ColorPenBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
            // New color pens draw in opaque black until color() or from() changes it.
            this.color = Color.BLACK;
        }

        public ColorPenBuilder(Context context) {
            super(context);
            this.color = Color.BLACK;
        }

        protected ColorPenBuilder self() {
            return this;
        }

        public ColorPenBuilder color(int color) {
            this.color = color;
            return self();
        }

        public ColorPenBuilder from(ColorPenStyle penStyle) {
            // Unlike the brush builders, this one copies the style's color int instead of a brush.
            return (ColorPenBuilder) super.from(penStyle).color(penStyle.color);
        }

        @Override
        public ColorPenStyle build() {
            return new ColorPenStyle(this.color, this.enabled, this.strokeWidth, this.dashPattern);
        }
    }
}
