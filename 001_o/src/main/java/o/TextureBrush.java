/*
 * Brush that paints with a GlTexture, taking a reference on it when built and giving it back on
 * dispose; it has visibility but no color.
 */
package o;

import com.ixvevio.drawing.common.TextureMappingMode;

public final class TextureBrush extends GooglePlayServicesMissingManifestValueException implements Brush {
    public final GlTexture texture;
    public final TextureMappingMode mode;
    public final float alpha;
    public final boolean visible;

    public TextureBrush(GlTexture textureHandle, TextureMappingMode textureMappingMode, float alpha) {
        this.texture = textureHandle;
        this.texture.retain();
        this.mode = textureMappingMode;
        this.alpha = alpha;
        // NaN, or any alpha at or below 0, makes the brush invisible.
        this.visible = alpha > 0.0f;
    }

    @Override
    public final int getColor() {
        // The brush has no single color, so asking for one always throws.
        throw new UnsupportedOperationException("TextureBrush doesn't have color code");
    }

    @Override
    public void dispose() {
        // Release comes before dispose, so the texture is deleted only if this brush held the last
        // reference.
        this.texture.release();
        this.texture.dispose();
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }
}
