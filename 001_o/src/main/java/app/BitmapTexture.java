/*
 * Wraps a TSRTexture together with its width and height as ints. fromBitmap builds one by copying
 * an Android Bitmap's pixels into a direct, native-order buffer and passing that buffer to
 * TSRTexture.create. The static block loads the native library when the class is first
 * initialized.
 */
package app;

import android.graphics.Bitmap;

import com.ixvevio.charting3d.interop.TSRTexture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BitmapTexture
{
    public final TSRTexture texture;
    public final int width;
    public final int height;

    public BitmapTexture(TSRTexture texture)
    {
        this.texture = texture;
        // The casts drop any fractional part of the sizes the texture reports.
        this.width = (int)texture.getWidth();
        this.height = (int)texture.getHeight();
    }

    public static BitmapTexture fromBitmap(Bitmap bitmap)
    {
        ArgumentGuard.notNull(bitmap, "bitmap");

        final TSRTexture tsrTexture = new TSRTexture();

        final int height = bitmap.getHeight();
        final int width = bitmap.getWidth();

        // 4 bytes per pixel
        final ByteBuffer cpuBlob = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());

        // copyPixelsToBuffer throws if the buffer is smaller than the bitmap's pixel data.
        bitmap.copyPixelsToBuffer(cpuBlob);

        tsrTexture.create(width, height, 1, 2, cpuBlob, false);

        return new BitmapTexture(tsrTexture);
    }

    public static TSRTexture getTexture(BitmapTexture bitmapTexture)
    {
        // A null wrapper gives a null texture.
        return bitmapTexture != null ? bitmapTexture.texture : null;
    }

    static
    {
        NativeLibraryLoader.load();
    }
}
