/*
 * Holds one label's text, position, visibility, style, layout and owner.
 */
package chart;
import common.Clearable;

public class LabelData implements Clearable {
    public CharSequence text;
    public float x;
    public float y;
    public boolean isVisible;
    public LabelStyle style;
    public LabelLayout layout;
    public LabelOwner owner;

    @Override
    public void clear() {
        this.layout = null;
        this.owner = null;
        this.style = null;
        this.isVisible = false;
        this.text = null;
        // Coordinates reset to NaN rather than 0, so a cleared label has no valid position.
        this.x = Float.NaN;
        this.y = Float.NaN;
    }
}
