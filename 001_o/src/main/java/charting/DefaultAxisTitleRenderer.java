package charting;

import android.graphics.Rect;

import o.FontStyle;
import o.RenderContext;
import o.RenderParams;

/**
 * Draws the axis title at the outer edge of the axis area.
 */
public class DefaultAxisTitleRenderer extends AxisRendererBase implements AxisTitleRenderer {
    @Override
    public int measure() {
        FontStyle style = axis.getTitleStyle();
        CharSequence title = axis.getAxisTitle();
        // Room is reserved whenever a title and a style exist, even when isDrawTitle is false.
        return title != null && title.length() > 0 && style != null ? (int) Math.ceil(style.textSize) : 0;
    }

    @Override
    public void prepare(RenderParams assets) {
        layoutValid = true;
    }

    @Override
    public void draw(RenderContext renderContext, RenderParams assets) {
        FontStyle style = axis.getTitleStyle();
        CharSequence title = axis.getAxisTitle();
        if (!axis.isDrawTitle() || style == null || title == null || title.length() == 0) {
            return;
        }
        Rect bounds = axis.getClipBounds();
        // The title is placed at the bottom-left corner of the clip bounds.
        renderContext.drawText(assets.getFont(style), bounds.left, bounds.bottom, style.textColor, title.toString());
    }
}
