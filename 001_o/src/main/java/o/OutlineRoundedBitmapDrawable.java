/*
 * Rounded bitmap drawable that derives its view outline from the destination bounds and corner
 * radius, and passes mipmap control to the bitmap when one is present.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

class OutlineRoundedBitmapDrawable extends RoundedBitmapDrawableBase {

    protected OutlineRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void getOutline(Outline outline) {
        // Recomputes dstRect first so the outline matches the current bounds and gravity rather
        // than a stale rectangle.
        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }

    @Override
    public void setMipMap(boolean mipMap) {
        if (bitmap != null) {
            bitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }

    @Override
    public boolean hasMipMap() {
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override
    void gravityCompatApply(int gravity, int w, int h, Rect container, Rect outRect) {
        Gravity.apply(gravity, w, h, container, outRect, 0);
    }
}
