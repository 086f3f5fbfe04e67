/*
 * Lazily builds brushes, pens, fonts and textures for drawing styles and icons, and keeps one
 * instance of each in a hash map keyed by the style or icon. A lookup reuses an entry only when
 * the key is equal by equals and hashCode, so a distinct but equal style gets the cached object.
 * Calling clear disposes every brush and texture and empties all four maps, and later lookups
 * rebuild the entries.
 */
package o;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.HashMap;

/**
 * The render pass cache of a RenderView: the brushes and textures made for its styles and icons,
 * kept between frames and dropped when the view leaves the window.
 */
final class Cache implements RenderParams {
    /**
     * This rectangle spans 0 to 1 on both axes and is the region given to every texture built
     * below.
     */
    private static final RectF WHOLE = new RectF(0f, 0f, 1f, 1f);

    private final HashMap<BrushStyle, Brush> brushes = new HashMap<>();
    private final HashMap<Icon, Texture> textures = new HashMap<>();
    private final HashMap<PenStyle, Pen> pens = new HashMap<>();
    private final HashMap<FontStyle, Font> fonts = new HashMap<>();

    @Override
    public Brush getPaint(BrushStyle style) {
        Brush brush = brushes.get(style);
        if (brush == null) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The brush paint is set up with zero bounds because it is built once and shared
            // across every shape that uses the style.
            style.applyToPaint(paint, 0f, 0f, 0f, 0f);
            brush = new CanvasBrush(paint);
            brushes.put(style, brush);
        }
        return brush;
    }

    @Override
    public Pen getPen(PenStyle style) {
        Pen pen = pens.get(style);
        if (pen == null) {
            final Paint paint = new Paint();
            paint.setAntiAlias(style.antiAliasing);
            paint.setColor(style.color);
            paint.setStrokeWidth(style.thickness);
            if (style.strokeDashArray != null) {
                // The dash pattern starts at phase 0.
                paint.setPathEffect(new DashPathEffect(style.strokeDashArray, 0f));
            }
            pen = new CanvasPen(paint);
            pens.put(style, pen);
        }
        return pen;
    }

    @Override
    public Font getFont(FontStyle style) {
        Font font = fonts.get(style);
        if (font == null) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(style.typeface);
            paint.setTextSize(style.textSize);
            paint.setColor(style.textColor);
            font = new CanvasFont(paint);
            fonts.put(style, font);
        }
        return font;
    }

    @Override
    public Texture getTexture(Icon icon) {
        Texture texture = textures.get(icon);
        if (texture == null) {
            // The texture wraps the icon's bitmap as it is at first use, and later lookups of the
            // same icon return this same texture.
            texture = new BitmapResource(icon.getBitmap(), WHOLE);
            textures.put(icon, texture);
        }
        return texture;
    }

    @Override
    public void clear() {
        // Only brushes and textures are disposed, because pens and fonts hold nothing but a Paint
        // and are simply dropped.
        for (Brush brush : brushes.values()) {
            brush.dispose();
        }
        brushes.clear();
        for (Texture texture : textures.values()) {
            texture.dispose();
        }
        textures.clear();
        pens.clear();
        fonts.clear();
    }
}
