/*
 * Lets callers read and change an axis's scientific notation setting through one getter and one
 * setter.
 */
package o;

import com.ixvevio.charting.visuals.axes.ScientificNotation;

/**
 * An axis whose labels can be written in scientific notation.
 */
public interface ScientificNotationSupport {
    void setScientificNotation(ScientificNotation scientificNotation);

    ScientificNotation getScientificNotation();
}
