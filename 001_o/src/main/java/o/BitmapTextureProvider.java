/*
 * Supplies a texture built from its own copy of the given bitmap, which is taken when the provider
 * is constructed.
 */
package o;

import android.graphics.Bitmap;

public class BitmapTextureProvider extends TextureProvider {
    private final Bitmap bitmap;

    public BitmapTextureProvider(Bitmap bitmap) {
        this.bitmap = Bitmap.createBitmap(bitmap);
    }

    @Override
    protected Texture createTexture() {
        return Texture.create(this.bitmap);
    }
}
