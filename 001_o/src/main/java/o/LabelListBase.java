/*
 * Keeps a reusable list of axis labels that each update rebuilds from the major ticks of the
 * axis's tick provider, passing each tick value, boxed, to formatLabel. The labels stay empty when
 * there are no major ticks or the axis does not draw labels. The public formatting helpers hand
 * off to formatLabel or formatCursorLabel, which subclasses supply.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelListBase<T extends ChartAxis> extends AxisComponentBase<T> implements LabelProvider {

    private final ArrayList<CharSequence> labels = new ArrayList<CharSequence>();

    protected LabelListBase(Class<T> seriesClass) {
        super(seriesClass);
    }

    @Override
    public final List<CharSequence> getLabels() {
        // The same list object is always returned, and update clears and refills it, so callers
        // see later changes.
        return labels;
    }

    protected void fillLabels(List<CharSequence> output, DoubleValues values) {
        int length = values.size();
        double[] items = values.getItemsArray();

        // Only the first size entries of the backing array hold values, so the loop stops at size,
        // not at the array length.
        for (int i = 0; i < length; i++) {
            output.add(formatLabel(items[i]));
        }
    }

    @Override
    public void update() {
        // Cleared before the check, so a skipped fill leaves no labels from earlier ticks.
        labels.clear();

        DoubleValues xValues = axis.getTickProvider().getTicks().getMajorTicks();

        if (hasValues(xValues)) {
            fillLabels(labels, xValues);
        }
    }

    /**
     * A value is formatted as its axis label.
     */
    @Override
    public CharSequence formatValue(Comparable dataValue) {
        return formatLabel(dataValue);
    }

    /**
     * A number formatted as its axis label.
     */
    public CharSequence formatLabelValue(double value) {
        return formatLabel(value);
    }

    /**
     * A number formatted as a cursor shows it.
     */
    public CharSequence formatCursorLabelValue(double value) {
        return formatCursorLabel(value);
    }

    protected boolean hasValues(DoubleValues xValues) {
        return xValues.size() > 0 && axis.isDrawLabels();
    }
}
