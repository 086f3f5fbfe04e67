/*
 * Builds texture images filled with a single color: a temporary ARGB_8888 bitmap is erased to
 * fillColor, converted, then recycled.
 */
package internal;

import android.graphics.Bitmap;

public class SolidColorImageFactory extends ImageFactory
{
    private final int fillColor;

    public SolidColorImageFactory(int fillColor)
    {
        this.fillColor = fillColor;
    }

    @Override
    public TextureImage createImage(int width, int height)
    {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try
        {
            bitmap.eraseColor(fillColor);
            return TextureImage.fromBitmap(bitmap);
        }
        finally
        {
            // Runs on both success and failure, so the temporary bitmap is always released.
            bitmap.recycle();
        }
    }
}
