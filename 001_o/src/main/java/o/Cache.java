package o;

import android.graphics.Paint;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;

import java.util.HashMap;

/**
 * The render pass cache of a RenderView: the brushes and textures made for its styles and icons,
 * kept between frames and dropped when the view leaves the window.
 */
final class Cache implements RenderParams {
    private static final RectF WHOLE = new RectF(0f, 0f, 1f, 1f);

    private final HashMap<BrushStyle, Brush> brushes = new HashMap<>();
    private final HashMap<Icon, Texture> textures = new HashMap<>();

    @Override
    public Brush getPaint(BrushStyle style) {
        Brush brush = brushes.get(style);
        if (brush == null) {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            style.applyToPaint(paint, 0f, 0f, 0f, 0f);
            brush = new CanvasBrush(paint);
            brushes.put(style, brush);
        }
        return brush;
    }

    @Override
    public Texture getTexture(Icon icon) {
        Texture texture = textures.get(icon);
        if (texture == null) {
            texture = new BitmapResource(icon.getBitmap(), WHOLE);
            textures.put(icon, texture);
        }
        return texture;
    }

    @Override
    public void clear() {
        for (Brush brush : brushes.values()) {
            brush.dispose();
        }
        brushes.clear();
        for (Texture texture : textures.values()) {
            texture.dispose();
        }
        textures.clear();
    }
}
