/*
 * Fluent builders that configure a chart axis passed to the constructor. Each with-method writes
 * one setting onto the wrapped axis and returns self(), and every concrete nested builder
 * overrides self() to return itself. DateAxisBuilder creates a DateAxis and ContextAxisBuilder a
 * DoubleAxis. NullableAxisBuilder and CountAxisBuilder go through AbstractAxisBuilder, which
 * requires a CountAxis and adds numeric range and scientific-notation setters. Each constructor
 * sets a minimal step on the axis before any with-call can run.
 */
package app;
import o.ChartAxis;
import o.FontStyle;
import o.ValueRange;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Date;

/**
 * TBuilder is the concrete builder type, and the recursive bound lets the inherited setters be
 * declared to return it instead of the base class.
 */
public abstract class AxisBuilderBase<TAxis extends ChartAxis<?>, TBuilder extends AxisBuilderBase<TAxis, TBuilder>> extends ComponentBuilder<TAxis, TBuilder> {
    AxisBuilderBase(TAxis axis, DisplayMetrics displayMetrics) {
        super(axis, displayMetrics);
    }

    public TBuilder withAlpha(int alpha) {
        ((ChartAxis) this.axis).setAxisAlpha(alpha);
        // self() is declared to return ComponentBuilder, so this cast to TBuilder is unchecked; it
        // holds only when the subclass's self() returns an instance of TBuilder.
        return (TBuilder) self();
    }

    public TBuilder withClipToBounds(boolean clipToBounds) {
        ((ChartAxis) this.axis).setClipToBounds(clipToBounds);
        return (TBuilder) self();
    }

    public TBuilder withDrawMinorTicks(boolean drawMinorTicks) {
        ((ChartAxis) this.axis).setDrawMinorTicks(drawMinorTicks);
        return (TBuilder) self();
    }

    public TBuilder withAxisAlignment(com.ixvevio.charting.visuals.axes.AxisAlignment alignment) {
        ((ChartAxis) this.axis).setAxisAlignment(alignment);
        return (TBuilder) self();
    }

    public TBuilder withTitleStyle(FontStyle titleStyle) {
        ((ChartAxis) this.axis).setTitleStyle(titleStyle);
        return (TBuilder) self();
    }

    public TBuilder withAxisTitleOrientation(com.ixvevio.charting.visuals.axes.AxisTitleOrientation axisTitleOrientation) {
        ((ChartAxis) this.axis).setAxisTitleOrientation(axisTitleOrientation);
        return (TBuilder) self();
    }

    public TBuilder withContentOverlapBehavior(int contentOverlapBehavior) {
        ((ChartAxis) this.axis).setContentOverlapBehavior(contentOverlapBehavior);
        return (TBuilder) self();
    }

    public TBuilder withTickLabelStyle(FontStyle tickLabelStyle) {
        ((ChartAxis) this.axis).setTickLabelStyle(tickLabelStyle);
        return (TBuilder) self();
    }

    public TBuilder withDrawMajorBands(boolean drawMajorBands) {
        ((ChartAxis) this.axis).setDrawMajorBands(drawMajorBands);
        return (TBuilder) self();
    }

    public TBuilder withRangeLimit(ValueRange rangeLimit) {
        ((ChartAxis) this.axis).setRangeLimit(rangeLimit);
        return (TBuilder) self();
    }

    // Tick labels at 12 and the title at 18, both in the given color
    public TBuilder withTextColor(int color) {
        // The title style is set first and the tick-label style second, and the result is what
        // withTickLabelStyle returns, which is self(). A later withTitleStyle or
        // withTickLabelStyle call sets that style again, replacing the one built here.
        FontStyle tickLabelStyle = new FontStyleBuilder(this.displayMetrics).withTextSize(12.0f, 2).withColor(color).build();
        return withTitleStyle(new FontStyleBuilder(this.displayMetrics).withTextSize(18.0f, 2).withColor(color).build()).withTickLabelStyle(tickLabelStyle);
    }

    public TBuilder withAxisTitlePlacement(com.ixvevio.charting.visuals.axes.AxisTitlePlacement axisTitlePlacement) {
        ((ChartAxis) this.axis).setAxisTitlePlacement(axisTitlePlacement);
        return (TBuilder) self();
    }

    public TBuilder withTickFill(int majorTickFillOffset, int majorTickFillSize, int minorTickFillOffset, int minorTickFillSize) {
        ((ChartAxis) this.axis).setTickFill(majorTickFillOffset, majorTickFillSize, minorTickFillOffset, minorTickFillSize);
        return (TBuilder) self();
    }

    public static class DateAxisBuilder extends AxisBuilderBase {
        /**
         * Package-private. The DateAxis gets its minimal step, the millisecond value TimeConverter
         * gives for 1.0, here, and the context's display metrics are handed up for later
         * FontStyleBuilder calls such as withTextColor.
         */
        DateAxisBuilder(Context context) {
            super(new DateAxis(context), context.getResources().getDisplayMetrics());
            ((DateAxis) this.axis).setMinimalStep(Long.valueOf(TimeConverter.toMillis(1.0)));
        }

        @Override
        protected ComponentBuilder self() {
            // Goes through asDateBuilder so that inherited setters hand back this DateAxisBuilder.
            return asDateBuilder();
        }

        protected DateAxisBuilder asDateBuilder() {
            return this;
        }

        public DateAxisBuilder withCustomDateFormat(String customDateFormat) {
            ((DateAxis) this.axis).setCustomDateFormat(customDateFormat);
            return this;
        }

        public DateAxisBuilder withMinMax(Date min, Date max) {
            // The dates are wrapped in a DateRange and stored as the axis range limit through
            // withRangeLimit. The cast is valid because self() returns this.
            return (DateAxisBuilder) super.withRangeLimit(new DateRange(min, max));
        }

        public DateAxisBuilder withVisibleMinMax(Date visibleMin, Date visibleMax) {
            // withVisibleRange comes from ComponentBuilder, and the visible dates go in as a
            // DateRange.
            return (DateAxisBuilder) super.withVisibleRange(new DateRange(visibleMin, visibleMax));
        }
    }

    public static class ContextAxisBuilder extends AxisBuilderBase {
        /**
         * Public, unlike the other nested constructors. The DoubleAxis gets a minimal step of
         * 0.01.
         */
        public ContextAxisBuilder(Context context) {
            super(new DoubleAxis(context), context.getResources().getDisplayMetrics());
            ((DoubleAxis) this.axis).setMinimalStep(Double.valueOf(0.01d));
        }

        @Override
        protected ComponentBuilder self() {
            return asContextBuilder();
        }

        protected ContextAxisBuilder asContextBuilder() {
            return this;
        }

        public ContextAxisBuilder withMinMax(double min, double max) {
            return (ContextAxisBuilder) super.withRangeLimit(new DoubleRange(min, max));
        }

        public ContextAxisBuilder withVisibleMinMax(double visibleMin, double visibleMax) {
            return (ContextAxisBuilder) super.withVisibleRange(new DoubleRange(visibleMin, visibleMax));
        }

        /**
         * Returns asContextBuilder() directly instead of self(); both yield this builder.
         */
        public ContextAxisBuilder withGrowBy(double growBy) {
            ((DoubleAxis) this.axis).setGrowBy(growBy);
            return asContextBuilder();
        }
    }

    public static class NullableAxisBuilder extends AbstractAxisBuilder {
        NullableAxisBuilder(Context context) {
            // NullableAxis is passed where AbstractAxisBuilder expects a CountAxis, so it must be
            // one. Its 0.01 minimal step is set by that superclass constructor.
            super(new NullableAxis(context), context.getResources().getDisplayMetrics());
        }

        @Override
        protected ComponentBuilder self() {
            return asNullableBuilder();
        }

        protected NullableAxisBuilder asNullableBuilder() {
            return this;
        }

        public NullableAxisBuilder withGrowBy(double growBy) {
            ((NullableAxis) this.axis).setGrowBy(growBy);
            return asNullableBuilder();
        }
    }

    public static class CountAxisBuilder extends AbstractAxisBuilder {
        CountAxisBuilder(Context context) {
            // Gets the same 0.01 minimal step from AbstractAxisBuilder and adds no setters of its
            // own.
            super(new CountAxis(context), context.getResources().getDisplayMetrics());
        }

        @Override
        protected ComponentBuilder self() {
            return asCountBuilder();
        }

        protected CountAxisBuilder asCountBuilder() {
            return this;
        }
    }

    /**
     * Shared base for builders of CountAxis and its subtypes, holding the double-valued range
     * setters used by both nested subclasses.
     */
    public static abstract class AbstractAxisBuilder<TAxis extends CountAxis, TBuilder extends AbstractAxisBuilder<TAxis, TBuilder>> extends AxisBuilderBase<TAxis, TBuilder> {
        protected AbstractAxisBuilder(TAxis axis, DisplayMetrics displayMetrics) {
            super(axis, displayMetrics);
            ((CountAxis) this.axis).setMinimalStep(Double.valueOf(0.01d));
        }

        public TBuilder withMinMax(double min, double max) {
            // For example, withMinMax(0, 100) stores DoubleRange(0, 100) as the axis range limit.
            return (TBuilder) super.withRangeLimit(new DoubleRange(min, max));
        }

        public TBuilder withVisibleMinMax(double visibleMin, double visibleMax) {
            return (TBuilder) super.withVisibleRange(new DoubleRange(visibleMin, visibleMax));
        }

        public TBuilder withScientificNotation(com.ixvevio.charting.visuals.axes.ScientificNotation scientificNotation) {
            ((CountAxis) this.axis).setScientificNotation(scientificNotation);
            return (TBuilder) self();
        }
    }
}
