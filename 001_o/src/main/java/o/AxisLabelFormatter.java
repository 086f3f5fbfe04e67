/*
 * Label formatting contract with separate entries for tick labels and cursor labels, each taking
 * comparable or double values.
 */
package o;

/**
 * Turns an axis value into the text of its tick label and of its cursor label.
 */
public interface AxisLabelFormatter {
    CharSequence formatLabel(Comparable dataValue);

    CharSequence formatLabel(double dataValue);

    CharSequence formatCursorLabel(Comparable dataValue);

    CharSequence formatCursorLabel(double dataValue);
}
