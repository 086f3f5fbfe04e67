/*
 * Renders a host view's background drawable into a native 3D background texture, and rebuilds the
 * texture only when the drawable or the view size changes. render reads the host's background,
 * width and height and combines them into one key. On the first call, or when the key differs from
 * the stored one, it rasterizes the drawable into a bitmap and turns that into a texture. It then
 * passes the cached texture's handle to the native renderer.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ixvevio.charting3d.interop.IxveVio3DNative;

final class BackgroundCache {
    private BackgroundTexture cachedTexture = null;
    /**
     * Seeded with the key for no drawable at -1 by -1, which is ((0*31)+(-1))*31+(-1) = -32;
     * because cachedTexture starts null, the first render always builds a texture anyway.
     */
    private int cachedHash = computeHash((Drawable) null, -1, -1);
    private final BackgroundHost view;

    BackgroundCache(BackgroundHost host) {
        this.view = host;
    }

    // Cache key built from the drawable and the target size.
    private static int computeHash(Drawable drawable, int width, int height) {
        // For example, no drawable at 100 by 50 gives (0*31+100)*31+50 = 3150.
        return ((((drawable != null ? drawable.hashCode() : 0) * 31) + width) * 31) + height;
    }

    void render() {
        Drawable background = this.view.getBackground();
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        int computeHash = computeHash(background, width, height);
        if (this.cachedTexture == null || this.cachedHash != computeHash) {
            this.cachedTexture = createTexture(background, width, height);
            this.cachedHash = computeHash;
        }
        IxveVio3DNative.renderBackgroundTexture(this.cachedTexture.handle);
    }

    private static BackgroundTexture createTexture(Drawable drawable, int width, int height) {
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(createBitmap);
            if (drawable != null) {
                // Draws a mutated copy made from the constant state, so setting bounds here leaves
                // the host's own drawable untouched.
                Drawable copy = drawable.getConstantState().newDrawable().mutate();
                copy.setBounds(0, 0, width, height);
                copy.draw(canvas);
            }
            return BackgroundTexture.fromBitmap(createBitmap);
        } finally {
            createBitmap.recycle();
        }
    }
}
