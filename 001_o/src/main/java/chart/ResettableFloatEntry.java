/*
 * An entry with a float value that clear resets to NaN.
 */
package chart;

public class ResettableFloatEntry extends ResettableEntry {
    public float value;

    @Override
    public void clear() {
        super.clear();
        this.value = Float.NaN;
    }
}
