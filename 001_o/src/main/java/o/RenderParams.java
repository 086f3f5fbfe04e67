/*
 * Maps brush, pen and font styles and icons to drawing resources for a render pass, and clear
 * drops whatever it holds.
 */
package o;

import com.ixvevio.drawing.common.BrushStyle;

/**
 * What a render pass keeps between frames for its surface.
 */
public interface RenderParams {
    void clear();

    /**
     * The brush that fills with the style, made once and kept.
     */
    Brush getPaint(BrushStyle style);

    Texture getTexture(Icon icon);

    Pen getPen(com.ixvevio.drawing.common.PenStyle style);

    Font getFont(FontStyle style);
}
