/*
 * Keeps two reusable DecimalFormat instances, refreshes their patterns from the attached axis on
 * each update, and formats any Number data value as a double.
 */
package o;

import java.text.DecimalFormat;

/**
 * Labels numbers with the axis's text format (a DecimalFormat pattern, "0.###" when none is set);
 * cursor labels use the axis's second format, or the first when it has none.
 */
public class DefaultLabelProvider extends LabelListBase<ChartAxis> {
    private static final String DEFAULT_PATTERN = "0.###";

    private final DecimalFormat labelFormat = new DecimalFormat(DEFAULT_PATTERN);
    private final DecimalFormat cursorFormat = new DecimalFormat(DEFAULT_PATTERN);

    public DefaultLabelProvider() {
        super(ChartAxis.class);
    }

    @Override
    public void update() {
        // axis comes from LabelListBase, so update needs an attached axis or it throws
        // NullPointerException.
        String pattern = axis.getPrimaryTextFormat();
        String cursorPattern = axis.getSecondaryTextFormat();
        if (pattern == null || pattern.isEmpty()) {
            pattern = DEFAULT_PATTERN;
        }
        if (cursorPattern == null || cursorPattern.isEmpty()) {
            // Falls back to the label pattern already resolved, so a missing cursor pattern
            // follows the axis's format or the default.
            cursorPattern = pattern;
        }
        labelFormat.applyPattern(pattern);
        cursorFormat.applyPattern(cursorPattern);
        // The patterns are set first, so anything the base update formats already uses them.
        super.update();
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        // A value that is not a Number throws ClassCastException; with "0.###", 1.23456 becomes
        // 1.235.
        return labelFormat.format(((Number) dataValue).doubleValue());
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        return cursorFormat.format(((Number) dataValue).doubleValue());
    }
}
