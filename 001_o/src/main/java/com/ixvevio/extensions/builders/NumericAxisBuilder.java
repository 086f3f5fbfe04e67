/*
 * Wraps a DoubleAxis created from the context at construction. Every with-method forwards one
 * setting straight to it and returns the builder for chaining. build returns the same axis, so
 * calls made after build still change it, and a setter called twice keeps its last value.
 */
package com.ixvevio.extensions.builders;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.drawing.common.PenStyle;

import o.DoubleAxis;
import o.LabelProvider;

/**
 * Builds one numeric axis ({@link DoubleAxis}); each setter configures it and returns this builder.
 */
public class NumericAxisBuilder {
    private final DoubleAxis axis;

    public NumericAxisBuilder(Context context) {
        axis = new DoubleAxis(context);
    }

    public DoubleAxis build() {
        return axis;
    }

    public NumericAxisBuilder withAxisTitle(String axisTitle) {
        axis.setAxisTitle(axisTitle);
        return this;
    }

    public NumericAxisBuilder withAxisAlignment(AxisAlignment axisAlignment) {
        axis.setAxisAlignment(axisAlignment);
        return this;
    }

    public NumericAxisBuilder withVisibleRange(double min, double max) {
        // min and max are wrapped in a new DoubleRange each call; no check is made here that min
        // lies below max.
        axis.setVisibleRange(new DoubleRange(min, max));
        return this;
    }

    /**
     * The fractions of the data range added below and above it when the axis fits its data.
     */
    public NumericAxisBuilder withGrowBy(double min, double max) {
        // The two fractions travel in the min and max slots of a DoubleRange rather than as axis
        // values.
        axis.setPaddingRange(new DoubleRange(min, max));
        return this;
    }

    public NumericAxisBuilder withFlipCoordinates(boolean flipCoordinates) {
        axis.setFlipCoordinates(flipCoordinates);
        return this;
    }

    public NumericAxisBuilder withLabelProvider(LabelProvider labelProvider) {
        axis.setLabelProvider(labelProvider);
        return this;
    }

    public NumericAxisBuilder withDrawLabels(boolean drawLabels) {
        axis.setDrawLabels(drawLabels);
        return this;
    }

    public NumericAxisBuilder withAutoFitLabels(boolean autoFitLabels) {
        axis.setAutoFitLabels(autoFitLabels);
        return this;
    }

    public NumericAxisBuilder withDrawMajorBands(boolean drawMajorBands) {
        axis.setDrawMajorBands(drawMajorBands);
        return this;
    }

    public NumericAxisBuilder withDrawMajorGridLines(boolean drawMajorGridLines) {
        axis.setDrawMajorGridLines(drawMajorGridLines);
        return this;
    }

    public NumericAxisBuilder withMajorGridLineStyle(PenStyle majorGridLineStyle) {
        // The pen is passed on as given, so a dashed or solid PenStyle both work here.
        axis.setMajorGridLineStyle(majorGridLineStyle);
        return this;
    }
}
