/*
 * A snapshot of a value on an axis, with the axis's id, title and orientation and both label
 * formats, all read in the constructor.
 */
package charting;

/**
 * A value on an axis with the labels the axis gives it, as tooltips and cursors show it.
 */
public final class AxisInfo {
    public final String axisId;
    public final CharSequence axisTitle;
    public final Comparable dataValue;
    public final CharSequence axisFormattedDataValue;
    public final CharSequence cursorFormattedDataValue;
    public final boolean isHorizontal;

    /**
     * The labels are formatted once here, so later changes to the axis's formatting don't alter an
     * existing AxisInfo.
     */
    private AxisInfo(AxisBase<?> axis, Comparable value) {
        this.axisId = axis.getAxisId();
        this.axisTitle = axis.getAxisTitle();
        this.dataValue = value;
        this.axisFormattedDataValue = axis.formatLabel(value);
        this.cursorFormattedDataValue = axis.formatCursorLabel(value);
        this.isHorizontal = axis.isHorizontalAxis();
    }

    public static AxisInfo create(AxisBase<?> axis, Comparable value) {
        return new AxisInfo(axis, value);
    }
}
