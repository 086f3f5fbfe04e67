/*
 * An entry carrying a single public float value.
 */
package chart;

public class FloatEntry extends BaseEntry {
    public float value;
}
