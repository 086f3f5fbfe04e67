/*
 * Fluent builders that configure a 3D chart axis model before it is used. Each with* method writes
 * one setting onto the axis model held by AxisBuilderCore and returns self(), so calls chain.
 * Subclasses override self() to return their own concrete builder type. The numeric, double and
 * date builders each create their own axis model in the constructor and seed a default, a minimal
 * delta or a minimal time span. Their range methods wrap plain values in a span object and pass it
 * to the core's withRange or withRangeLimit. Text sizes are converted to pixels with the display
 * metrics passed in.
 */
package app;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.charting3d.visuals.axes.AxisSideClipping;
import com.ixvevio.charting3d.visuals.axes.TextAlignment3D;

import java.util.Date;

/**
 * TAxis is the axis model being configured; TBuilder is the concrete builder type that chained
 * calls return.
 */
public abstract class BaseAxisBuilder<TAxis extends AxisModel3D<?>, TBuilder extends BaseAxisBuilder<TAxis, TBuilder>> extends AxisBuilderCore<TAxis, TBuilder> {
    protected BaseAxisBuilder(TAxis axis, DisplayMetrics displayMetrics) {
        super(axis, displayMetrics);
    }

    public TBuilder withMajorTickSize(float value) {
        ((AxisModel3D) this.axis).setMajorTickSize(value);
        return self();
    }

    public TBuilder withLabelSideClipping(AxisSideClipping axisSideClipping) {
        ((AxisModel3D) this.axis).setLabelSideClipping(axisSideClipping);
        return self();
    }

    public TBuilder withBorderThickness(float borderThickness) {
        ((AxisModel3D) this.axis).setBorderThickness(borderThickness);
        return self();
    }

    public TBuilder withMinorTickSize(float value) {
        ((AxisModel3D) this.axis).setMinorTickSize(value);
        return self();
    }

    public TBuilder withTitleOffset(float value) {
        ((AxisModel3D) this.axis).setTitleOffset(value);
        return self();
    }

    public TBuilder withLabelOffset(float value) {
        ((AxisModel3D) this.axis).setLabelOffset(value);
        return self();
    }

    /**
     * Treats the value as scaled pixels, so the text size follows the user's font-size setting.
     */
    public TBuilder withTextSize(float value) {
        // 2 is TypedValue.COMPLEX_UNIT_SP
        return withTextSize(value, 2);
    }

    public TBuilder withTextSize(float value, int unit) {
        // applyDimension converts the value to pixels for the given unit; for example, 12 sp with
        // a scaledDensity of 2.0 gives 24 px, and that pixel value is what the axis stores.
        float textSize = TypedValue.applyDimension(unit, value, displayMetrics);
        ((AxisModel3D) this.axis).setTextSize(textSize);
        return self();
    }

    public TBuilder withTitleSideClipping(AxisSideClipping axisSideClipping) {
        ((AxisModel3D) this.axis).setTitleSideClipping(axisSideClipping);
        return self();
    }

    public TBuilder withLabelColor(int value) {
        ((AxisModel3D) this.axis).setLabelColor(value);
        return self();
    }

    public TBuilder withTitleColor(int value) {
        ((AxisModel3D) this.axis).setTitleColor(value);
        return self();
    }

    public TBuilder withAxisTitle(String axisTitle) {
        ((AxisModel3D) this.axis).setAxisTitle(axisTitle);
        return self();
    }

    public TBuilder withTextAlignment(TextAlignment3D textAlignment) {
        ((AxisModel3D) this.axis).setTextAlignment(textAlignment);
        return self();
    }

    public static class NumericAxisBuilder extends AbstractNumericBuilder {
        NumericAxisBuilder(Context context) {
            super(new NumericAxisModel3D(), context.getResources().getDisplayMetrics());
        }

        /**
         * Returning the numeric builder itself keeps chains of inherited with* calls on this
         * builder type.
         */
        @Override
        protected AxisBuilderCore self() {
            return asNumericBuilder();
        }

        protected NumericAxisBuilder asNumericBuilder() {
            return this;
        }
    }

    public static class DoubleAxisBuilder extends AbstractNumericBuilder {
        DoubleAxisBuilder(Context context) {
            super(new DoubleAxisModel3D(), context.getResources().getDisplayMetrics());
        }

        @Override
        protected AxisBuilderCore self() {
            return asDoubleBuilder();
        }

        public DoubleAxisBuilder withInterval(double interval) {
            ((DoubleAxisModel3D) this.axis).setInterval(interval);
            return asDoubleBuilder();
        }

        protected DoubleAxisBuilder asDoubleBuilder() {
            return this;
        }
    }

    public static class DateAxisBuilder extends BaseAxisBuilder {
        DateAxisBuilder(Context context) {
            // Creates the date axis model, then sets its minimal time span to the tick count
            // TimeSpanUtil gives for 1.0, as the starting default for this builder.
            super(new DateAxisModel3D(), context.getResources().getDisplayMetrics());
            ((DateAxisModel3D) this.axis).setMinimalTimeSpan(Long.valueOf(TimeSpanUtil.toTicks(1.0d)));
        }

        @Override
        protected AxisBuilderCore self() {
            return asDateBuilder();
        }

        /**
         * Wraps the two dates in a DateSpan and hands it to the core range setter; the cast
         * restores the date builder type for further chaining.
         */
        public DateAxisBuilder withRange(Date min, Date max) {
            return (DateAxisBuilder) super.withRange(new DateSpan(min, max));
        }

        public DateAxisBuilder withRangeLimit(Date min, Date max) {
            return (DateAxisBuilder) super.withRangeLimit(new DateSpan(min, max));
        }

        /**
         * Unlike the other setters, this returns this directly instead of going through self().
         */
        public DateAxisBuilder withLabelFormat(String label) {
            ((DateAxisModel3D) this.axis).setLabelFormat(label);
            return this;
        }

        protected DateAxisBuilder asDateBuilder() {
            return this;
        }
    }

    public static abstract class AbstractNumericBuilder<TAxis extends NumericAxisModel3D, TBuilder extends AbstractNumericBuilder<TAxis, TBuilder>> extends BaseAxisBuilder<TAxis, TBuilder> {
        /**
         * Every numeric builder starts with a minimal delta of 0.01 on its axis model, set right
         * after the base constructor has stored the axis.
         */
        protected AbstractNumericBuilder(TAxis axis, DisplayMetrics displayMetrics) {
            super(axis, displayMetrics);
            ((NumericAxisModel3D) this.axis).setMinimalDelta(Double.valueOf(0.01d));
        }

        /**
         * Boxes min and max into a DoubleSpan; for example, withRange(0, 100) sends the span 0.0
         * to 100.0 to the core.
         */
        public TBuilder withRange(double min, double max) {
            return (TBuilder) super.withRange(new DoubleSpan(Double.valueOf(min), Double.valueOf(max)));
        }

        public TBuilder withRangeLimit(double min, double max) {
            return (TBuilder) super.withRangeLimit(new DoubleSpan(Double.valueOf(min), Double.valueOf(max)));
        }

        public TBuilder withScientificNotation(ScientificNotation scientificNotation) {
            ((NumericAxisModel3D) this.axis).setScientificNotation(scientificNotation);
            return self();
        }
    }
}
