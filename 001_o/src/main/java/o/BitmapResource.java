/*
 * Wraps an ARGB_8888 bitmap together with a rectangle covering all of it, so one object can serve
 * as a texture, an editable image and a writable image. One constructor allocates a blank bitmap
 * of the given size. The other crops a region of an existing bitmap, with the region given as
 * fractions of that bitmap's size. dispose recycles the bitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

final class BitmapResource extends
    TextureBase implements EditableImage, WritableImage {
  final Bitmap bitmap;
  final Rect bounds;

  public BitmapResource(int width, int height) {
    this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    this.bounds = new Rect(0, 0, width, height);
  }

  public BitmapResource(
      Bitmap bitmap,
      RectF textureCoordinates
  ) {
    int originalWidth = bitmap.getWidth();
    int originalHeight = bitmap.getHeight();

    // Fractions scale by the source size and the int cast truncates, e.g. a 200-pixel-wide source
    // with left 0.25 and width 0.5 gives x 50 and width 100.
    int x = (int) (textureCoordinates.left * originalWidth);
    int y = (int) (textureCoordinates.top * originalHeight);
    int width = (int) (textureCoordinates.width() * originalWidth);
    int height = (int) (textureCoordinates.height() * originalHeight);

    this.bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
    // Bounds come from the cropped bitmap, so they match the pixels actually kept.
    this.bounds = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
  }

  @Override public final int getWidth() {
    return bitmap.getWidth();
  }

  @Override public final int getHeight() {
    return bitmap.getHeight();
  }

  @Override public void dispose() {
    bitmap.recycle();
  }
}
