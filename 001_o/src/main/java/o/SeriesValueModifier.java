/*
 * One method that takes an axis and changes it in place, returning nothing.
 */
package o;

/**
 * Adjusts an axis from the values of the series on it.
 */
public interface SeriesValueModifier {
    void modify(IAxisCore axis);
}
