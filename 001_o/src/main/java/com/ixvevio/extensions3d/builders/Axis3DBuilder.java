package com.ixvevio.extensions3d.builders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.ixvevio.charting.visuals.axes.ScientificNotation;
import com.ixvevio.charting3d.visuals.axes.AxisBase3D;
import com.ixvevio.charting3d.visuals.axes.AxisSideClipping;
import com.ixvevio.charting3d.visuals.axes.DateAxis3D;
import com.ixvevio.charting3d.visuals.axes.LogarithmicNumericAxis3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.axes.TextAlignment3D;
import com.ixvevio.core.utility.DateIntervalUtil;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.extensions.builders.base.AxisCoreBuilder;

import java.util.Date;

/**
 * Axis3DBuilder gives access to the Axis builders, and allows to initialize common
 * Axis properties
 *
 * @param <TAxis>    the type of the Axis to initialize
 * @param <TBuilder> the type of actual Builder of Axis
 */
public abstract class Axis3DBuilder<TAxis extends AxisBase3D<?>, TBuilder extends Axis3DBuilder<TAxis, TBuilder>> extends AxisCoreBuilder<TAxis, TBuilder> {
    /**
     * Instantiates a new Axis3DBuilder builder
     *
     * @param axis           the Axis properties to apply
     * @param displayMetrics the display metrics of current device
     */
    protected Axis3DBuilder(TAxis axis, DisplayMetrics displayMetrics) {
        // The builder wraps this single axis for its whole life. Every with* call changes it
        // directly, and the display metrics are kept for the unit conversion in withTextSize.
        super(axis, displayMetrics);
    }

    /**
     * apply current label alignment
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withTickLabelAlignment(@NonNull TextAlignment3D tickLabelAlignment) {

        axis.setTickLabelAlignment(tickLabelAlignment);
        // Returns the concrete builder through getThis(), so a chain started on a subclass keeps
        // access to that subclass's own methods.
        return getThis();
    }


    /**
     * apply current positive side clipping
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withPositiveSideClipping(@NonNull AxisSideClipping positiveSideClipping) {

        axis.setPositiveSideClipping(positiveSideClipping);
        return getThis();
    }


    /**
     * apply current negative side clipping
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withNegativeSideClipping(@NonNull AxisSideClipping negativeSideClipping) {

        axis.setNegativeSideClipping(negativeSideClipping);
        return getThis();
    }


    /**
     * apply current axis title offset
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withAxisTitleOffset(float axisTitleOffset) {

        axis.setAxisTitleOffset(axisTitleOffset);
        return getThis();
    }


    /**
     * apply current tick label offset
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withTickLabelOffset(float tickLabelOffset) {

        axis.setTickLabelOffset(tickLabelOffset);
        return getThis();
    }


    /**
     * apply current axis border thickness
     *
     * @return Axis3DBuilder instance
     */
    public TBuilder withPlaneBoderThickness(float planeBorderThickness) {

        axis.setPlaneBorderThickness(planeBorderThickness);
        return getThis();
    }


    /**
     * apply current plane color
     *
     * @param planeBorderColor the plane border color
     * @return Axis3DBuilder instance
     */
    public TBuilder withPlaneBorderColor(int planeBorderColor) {

        axis.setPlaneBorderColor(planeBorderColor);
        return getThis();
    }


    /**
     * apply major tick
     *
     * @param majorTickLineLength the major tick line length
     * @return Axis3DBuilder instance
     */
    public TBuilder withMajorTickLineLength(@FloatRange(from = 0) float majorTickLineLength) {

        // The @FloatRange bound is a lint hint only. Nothing here rejects a negative length at
        // runtime, so the value is passed on unchanged.
        axis.setMajorTickLineLength(majorTickLineLength);
        return getThis();
    }


    /**
     * apply minor tick
     *
     * @param minorTickLineLength the minor tick line length
     * @return Axis3DBuilder instance
     */
    public TBuilder withMinorTickLineLength(@FloatRange(from = 0) float minorTickLineLength) {

        // As with the major tick, a negative length is not rejected here.
        axis.setMinorTickLineLength(minorTickLineLength);
        return getThis();
    }


    /**
     * apply current font
     *
     * @param textFont the text font
     * @return Axis3DBuilder instance
     */
    public TBuilder withTextFont(@NonNull String textFont) {


        axis.setTextFont(textFont);
        return getThis();
    }


    /**
     * apply current text size using default TypedValue.COMPLEX_UNIT_SP
     *
     * @param textSize the text size
     * @return Axis3DBuilder instance
     */
    public TBuilder withTextSize(float textSize) {

        // Defaults to scaled pixels, so the resulting size follows both screen density and the
        // user's font scale setting.
        return withTextSize(textSize, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * apply current text size using specific unit
     *
     * @param textSize    the text size
     * @param measureUnit the TypedValue unit of the text size
     * @return Axis3DBuilder instance
     */
    public TBuilder withTextSize(float textSize, int measureUnit) {
        // TypedValue.applyDimension turns the value into raw pixels before it reaches the axis.
        // For example, 12 sp with a scaledDensity of 2.0 becomes 24 px. With COMPLEX_UNIT_PX the
        // value passes through as is, and an unrecognised unit yields 0.
        axis.setTextSize(TypedValue.applyDimension(measureUnit, textSize, displayMetrics));
        return getThis();
    }


    /**
     * apply current text color
     *
     * @param textColor the text color
     * @return Axis3DBuilder instance
     */
    public TBuilder withTextColor(int textColor) {

        axis.setTextColor(textColor);
        return getThis();
    }


    /**
     * The NumericAxis3DBuilderBase class incapsulates common buildup of<br/>
     * the {@link NumericAxis3D} to improve readability
     */
    public static abstract class NumericAxis3DBuilderBase<TAxis extends NumericAxis3D, TBuilder extends NumericAxis3DBuilderBase<TAxis, TBuilder>> extends Axis3DBuilder<TAxis, TBuilder> {
        /**
         * Instantiates a new Numeric Axis3D Builder
         *
         * @param axis           the NumericAxis3D class
         * @param displayMetrics the display metrics of current device
         */
        protected NumericAxis3DBuilderBase(TAxis axis, DisplayMetrics displayMetrics) {
            super(axis, displayMetrics);
            // Set in the shared constructor, so NumericAxis3DBuilder and
            // LogarithmicNumericAxis3DBuilder both start with 0.01 before any with* call runs.
            axis.setMinimalZoomConstrain(0.01d);
        }

        public TBuilder withVisibleRange(double min, double max) {
            // Wraps the bounds into a DoubleRange and defers to the inherited setter. Min and max
            // are passed in the given order, with no swap or validation here.
            return super.withVisibleRange(new DoubleRange(min, max));
        }

        public TBuilder withVisibleRangeLimit(double min, double max) {
            // Same wrapping as withVisibleRange, applied to the visible range limit instead.
            return super.withVisibleRangeLimit(new DoubleRange(min, max));
        }

        /**
         * apply current Scientific Notation
         *
         * @param scientificNotation the scientific notation
         * @return NumericAxis3DBuilderBase instance
         */
        public TBuilder withScientificNotation(@NonNull ScientificNotation scientificNotation) {
            axis.setScientificNotation(scientificNotation);
            return getThis();
        }
    }


    /**
     * The NumericAxis3DBuilder class incapsulates buildup of<br/>
     * the {@link NumericAxis3D} to improve readability
     */
    public static class NumericAxis3DBuilder extends NumericAxis3DBuilderBase<NumericAxis3D, NumericAxis3DBuilder> {
        /**
         * Instantiates a new Numeric Axis3D Builder
         *
         * @param context the context to take the display metrics from
         */
        NumericAxis3DBuilder(Context context) {
            // A new axis is created for each builder, and its text sizes are converted with the
            // display metrics of this context's resources.
            super(new NumericAxis3D(), context.getResources().getDisplayMetrics());
        }

        @Override
        protected NumericAxis3DBuilder getThis() {
            return this;
        }
    }


    /**
     * The LogarithmicNumericAxis3DBuilder class incapsulates buildup of<br/>
     * the {@link LogarithmicNumericAxis3D} to improve readability<br/>
     */
    public static class LogarithmicNumericAxis3DBuilder extends NumericAxis3DBuilderBase<LogarithmicNumericAxis3D, LogarithmicNumericAxis3DBuilder> {
        /**
         * Instantiates a new Logarithmic Numeric Axis3D Builder
         *
         * @param context the context to take the display metrics from
         */
        LogarithmicNumericAxis3DBuilder(Context context) {
            super(new LogarithmicNumericAxis3D(), context.getResources().getDisplayMetrics());
        }

        /**
         * apply current logarithmic base
         *
         * @param logarithmicBase the logarithmic base
         * @return LogarithmicNumericAxis3DBuilder instance
         */
        public LogarithmicNumericAxis3DBuilder withLogarithmicBase(double logarithmicBase) {
            // The base is passed through unchanged; no range check is made here.
            axis.setLogarithmicBase(logarithmicBase);
            return getThis();
        }

        /**
         * Needed so inherited with* calls return LogarithmicNumericAxis3DBuilder and
         * withLogarithmicBase stays reachable in the same chain.
         */
        @Override
        protected LogarithmicNumericAxis3DBuilder getThis() {
            return this;
        }
    }


    /**
     * The DateAxis3DBuilder class incapsulates buildup of<br/>
     * the {@link DateAxis3D} to improve readability<br/>
     */
    public static class DateAxis3DBuilder extends Axis3DBuilder<DateAxis3D, DateAxis3DBuilder> {
        /**
         * Instantiates a new Date Axis3D Builder
         *
         * @param context the context to take the display metrics from
         */
        DateAxis3DBuilder(Context context) {
            super(new DateAxis3D(), context.getResources().getDisplayMetrics());
            // Date axes get a one-second minimum instead of the numeric 0.01, converted to the
            // axis' interval units by DateIntervalUtil.
            axis.setMinimalZoomConstrain(DateIntervalUtil.fromSeconds(1));
        }

        public DateAxis3DBuilder withVisibleRange(Date min, Date max) {
            // Both Date bounds are wrapped in a DateRange without any ordering check.
            return super.withVisibleRange(new DateRange(min, max));
        }

        /**
         * apply current visible range limit
         *
         * @param min the minimal visible value
         * @param max the maximum visible value
         * @return DateAxis3DBuilder instance
         */
        public DateAxis3DBuilder withVisibleRangeLimit(Date min, Date max) {
            return super.withVisibleRangeLimit(new DateRange(min, max));
        }


        /**
         * Sets the date format to show in Axis labels for sub-day ranges.
         *
         * @param subDayTextFormatting the sub-day format string
         * @return DateAxis3DBuilder instance
         */
        public DateAxis3DBuilder withSubDayTextFormatting(String subDayTextFormatting) {
            axis.setSubDayTextFormatting(subDayTextFormatting);
            // Returns this directly, which is the same object getThis() returns, so chaining is
            // unaffected.
            return this;
        }

        @Override
        protected DateAxis3DBuilder getThis() {
            return this;
        }
    }
}
