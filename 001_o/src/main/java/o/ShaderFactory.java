/*
 * Builds the drawing layer's shaders, textures and icon drawables from brushes, icons, typefaces
 * and bitmaps. Brush textures and typeface entries are cached in two SparseArrays keyed by
 * hashCode, so repeated requests reuse one object until dispose releases both caches after the
 * base class. Brush-based icons and brushes are rendered into a 256x256 bitmap, wrapped in a
 * Texture, and the bitmap is recycled. Unsupported icon or brush types throw
 * IllegalArgumentException.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.SparseArray;

import com.ixvevio.drawing.common.TextureMappingMode;

public final class ShaderFactory extends ShaderFactoryBase
{
    /**
     * Owned by this factory and disposed in dispose; entries are never removed before that.
     */
    private final SparseArray<TypefaceEntry> typefaceCache;
    private final SparseArray<Texture> brushCache;

    public ShaderFactory() {
        this.typefaceCache = new SparseArray<TypefaceEntry>();
        this.brushCache = new SparseArray<Texture>();
    }

    @Override
    public Shader createShader(int width, int height) {
        return new BlankShader(width, height);
    }

    @Override
    protected IconDrawable createIconDrawable(Icon icon, float opacity) {
        // Shader icons need no texture, so they skip the rendering path and the PerScreen texture
        // shader below.
        if (icon instanceof ShaderIcon) {
            return new ShaderIconDrawable((ShaderIcon)icon, opacity);
        }
        Texture resource;
        if (icon instanceof BrushIcon) {
            final Bitmap bitmap = new BrushRenderer(256, 256).render(((BrushIcon)icon).brush).toBitmap();
            resource = new Texture(bitmap);
            // The temporary bitmap is recycled as soon as the Texture is built and is not kept by
            // this factory.
            bitmap.recycle();
        }
        else if (icon instanceof SizedBrushIcon) {
            final Bitmap bitmap2 = new BrushRenderer(256, 256).render(((SizedBrushIcon)icon).brush).toBitmap();
            resource = new Texture(bitmap2);
            bitmap2.recycle();
        }
        else {
            if (!(icon instanceof BitmapHolderIcon)) {
                throw new IllegalArgumentException("Unsupported brush style");
            }
            // The holder's bitmap is passed in directly and not recycled here, so it stays with
            // the holder.
            resource = new Texture(((BitmapHolderIcon)icon).holder.bitmap);
        }
        // Every texture-based icon uses PerScreen mapping, whatever mapping callers use for
        // brushes.
        return new IconDrawableImpl(icon, new TextureShader(resource, TextureMappingMode.PerScreen, opacity));
    }

    @Override
    public TextureBase createBitmapTexture(Bitmap bitmap, RectF rectF) {
        return new Texture(bitmap, rectF);
    }

    @Override
    protected Checkable createBrushShader(Brush color, TextureMappingMode textureMappingMode, float opacity) {
        // Gradient brushes bypass the texture cache, so each call builds a new GradientShader.
        if (color instanceof GradientBrush) {
            final GradientBrush gradientBrush = (GradientBrush)color;
            return new GradientShader(gradientBrush, opacity);
        }
        // All other brushes share the cached texture, while mapping mode and opacity vary per
        // shader.
        return new TextureShader(this.getTexture(color), textureMappingMode, opacity);
    }

    @Override
    protected CheckedIcon createTypefaceShader(TypefaceStyle typefaceStyle) {
        final TypefaceEntry typefaceEntry = this.getTypefaceEntry(typefaceStyle.typeface);
        return new TypefaceShader(typefaceEntry, typefaceStyle.scale);
    }

    @Override
    public void dispose() {
        // Base resources go first, then both caches, so no shader should use a cached texture
        // afterwards.
        super.dispose();
        SparseArrayUtils.disposeAll(this.typefaceCache);
        SparseArrayUtils.disposeAll(this.brushCache);
    }

    @Override
    public TextureBase createTexture(int width, int height) {
        return new Texture(width, height);
    }

    // Cached per typeface hash code
    private TypefaceEntry getTypefaceEntry(Typeface typeface) {
        final int hashCode = typeface.hashCode();
        TypefaceEntry value = this.typefaceCache.get(hashCode);
        if (value == null) {
            value = new TypefaceEntry(typeface);
            this.typefaceCache.append(hashCode, value);
        }
        return value;
    }

    // Cached per brush hash code; bitmap and pattern brushes are rendered into a 256x256 bitmap first
    private Texture getTexture(Brush brush) {
        final int hashCode = brush.hashCode();
        // Lookup uses only the hash code, so two brushes with equal hash codes share one texture.
        Texture texture = this.brushCache.get(hashCode);
        if (texture == null) {
            if (brush instanceof BitmapBrush || brush instanceof PatternBrush) {
                final Bitmap bitmap = new BrushRenderer(256, 256).render(brush).toBitmap();
                texture = new Texture(bitmap);
                bitmap.recycle();
            }
            else {
                if (!(brush instanceof BitmapSourceBrush)) {
                    throw new IllegalArgumentException("Unsupported brush style");
                }
                final BitmapSourceBrush bitmapSourceBrush = (BitmapSourceBrush)brush;
                texture = new Texture(bitmapSourceBrush.bitmap);
            }
            // Stored only after a texture is built, so a brush that throws leaves the cache
            // unchanged.
            this.brushCache.append(hashCode, texture);
        }
        return texture;
    }
}
