/*
 * Declares a factory that is itself a GraphicsResource. It builds fill, line and font paints from
 * styles, optionally with a texture mapping mode or a float. It builds render surfaces from a size
 * and bitmap textures from a size, a bitmap, or a bitmap and rectangle. Four members take a
 * ResourceKey and either return a resource, pair one with the key, answer a boolean, or return
 * nothing.
 */
package o;
import app.BitmapTexture;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixvevio.drawing.common.TextureMappingMode;

public interface ChipFactory extends GraphicsResource {
    FillPaint createCheckable(FillStyle style);

    FillPaint createCheckableMapped(FillStyle style, TextureMappingMode textureMappingMode);

    FillPaint createCheckableMapped(FillStyle style, TextureMappingMode textureMappingMode, float value);

    RenderSurface createCheckedIcon(int width, int height);

    FontPaint createCheckedIconResource(FontStyle style);

    BitmapTexture createCornerRadius(int width, int height);

    BitmapTexture createCornerRadius(Bitmap bitmap);

    BitmapTexture createCornerRadius(Bitmap bitmap, RectF rectF);

    LinePaint createDrawable(LineStyle style);

    LinePaint createDrawable(LineStyle style, float value);

    GraphicsResource attachIconSize(ResourceKey key);

    void bindIconSize(ResourceKey key, GraphicsResource resource);

    boolean hasIconSize(ResourceKey key);

    void setChipIconSize(ResourceKey key);
}
