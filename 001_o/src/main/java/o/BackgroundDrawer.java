/*
 * Draws a view's background through a bitmap-backed resource cached in a ResourceSource under a
 * size key. It re-renders only when the cache is empty or when the background, width or height has
 * changed, which it tracks with one combined hash field.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Renders the view's background into a cached bitmap resource and re-renders it
 * when the background or the view size changes.
 */
final class BackgroundDrawer extends GooglePlayServicesMissingManifestValueException {

    private final TargetView view;
    private final IconSizeResource  sizeResource = new IconSizeResource();
    private       int               cachedHash;

    BackgroundDrawer(TargetView view) {
        this.view = view;
        // Starts from the hash of no background at size -1 x -1, which is -32; views report
        // non-negative sizes, so a first real draw normally re-renders.
        cachedHash = hashOf(null, -1, -1);
    }

    @Override
    public void reset() {
    }

    final void draw(PaddingSetter setter, ResourceSource stash) {
        final Drawable background = view.getBackground();
        final int width = view.getWidth();
        final int height = view.getHeight();

        final int hash = hashOf(background, width, height);
        PaddingResource drawable = ResourceCache.get(stash, sizeResource, width, height, PaddingResource.class);
        if (drawable == null || cachedHash != hash) {
            drawable = renderPadding(stash, background, width, height);
            stash.store(sizeResource, drawable);

            cachedHash = hash;
        }

        setter.draw(drawable, 0, 0);
    }

    private static int hashOf(Drawable drawable, int width, int height) {
        int result = drawable != null ? drawable.hashCode() : 0;
        // For no background at 100 x 50, the result goes 0, then 100, then 3150.
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

    private static PaddingResource renderPadding(ResourceSource paddingStash, Drawable
            background, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas picCanvas = new Canvas(bitmap);
            if (background != null) {
                // Draws a mutated copy made from the constant state, so setting its bounds leaves
                // the view's own background untouched.
                Drawable toDraw = background.getConstantState().newDrawable().mutate();
                toDraw.setBounds(0, 0, width, height);
                toDraw.draw(picCanvas);
            }

            return paddingStash.toResource(bitmap);
        } finally {
            // The bitmap is recycled even when toResource throws, so the returned resource must
            // not depend on it afterwards.
            bitmap.recycle();
        }
    }

}
