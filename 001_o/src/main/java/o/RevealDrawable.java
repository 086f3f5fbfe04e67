/*
 * Draws a chip image that the DrawCallback renders once and keeps in a BitmapCache. This
 * drawable's own CacheKey holds one BitmapEntry sized to the current bounds. Each entry keeps one
 * CachedImage per icon and color pair, so repeated draws reuse the image. The image is drawn
 * centred on the canvas origin.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

public class RevealDrawable extends BaseDrawable {

  /**
   * Cache value for a single width and height; its images must be dropped whenever the size
   * changes.
   */
  static class BitmapEntry extends CacheValue {
    private final Paint fillPaint = new Paint();
    private final Paint strokePaint = new Paint();
    private final SparseArray<CachedImage> images = new SparseArray<>();

    private final DrawCallback callback;
    private final int width;
    private final int height;

    BitmapEntry(int width, int height, DrawCallback callback) {
      this.width = width;
      this.height = height;
      this.callback = callback;
    }

    /**
     * Recycles every per-pair image when the cache evicts this entry.
     */
    @Override
    public void onEvicted() {
      recycleAll(images);
    }

    CachedImage getOrCreate(BitmapCache cache, ChipIcon icon, ChipColor color) {
      int key = keyFor(icon, color);
      CachedImage result = images.get(key);
      if (result == null) {
        result = create(cache, icon, color);
        images.put(key, result);
      }
      return result;
    }

    /**
     * Combines both hashes into one SparseArray key; icon hash 2 and color hash 5 give 2*31+5 =
     * 67.
     */
    private static int keyFor(ChipIcon icon, ChipColor color) {
      return icon.hashCode() * 31 + color.hashCode();
    }

    private CachedImage create(BitmapCache cache, ChipIcon icon, ChipColor color) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      try {
        icon.setupPaint(fillPaint);
        color.drawTo(strokePaint, 0, 0, width, height);
        callback.draw(new Canvas(bitmap), fillPaint, strokePaint);
        return cache.create(bitmap);
      } finally {
        // The scratch bitmap is recycled whether drawing succeeds or throws, so it lives only for
        // this call.
        bitmap.recycle();
      }
    }
  }

  public interface DrawCallback {
    void draw(Canvas canvas, Paint fillPaint, Paint strokePaint);
  }

  private final CacheKey key = new CacheKey();
  private final DrawCallback callback;

  public RevealDrawable(DrawCallback callback) {
    Checks.checkNotNull(callback, "callback");
    this.callback = callback;
  }

  private BitmapEntry getEntry(BitmapCache cache, CacheKey key, int width, int height) {
    BitmapEntry result = CacheUtils.get(cache, key, BitmapEntry.class);
    // A missing entry, or one built for another size, is removed and replaced, so images drawn at
    // an old size are never reused.
    if (result == null || result.width != width || result.height != height) {
      cache.remove(key);
      result = new BitmapEntry(width, height, callback);
      cache.put(key, result);
    }
    return result;
  }

  @Override
  public void draw(DrawingCanvas canvas, BitmapCache cache, ChipIcon icon, ChipColor color,
      float progressX, float[] matrix, int offset, int count) {
    int width = getWidth();
    int height = getHeight();
    BitmapEntry entry = getEntry(cache, key, width, height);
    CachedImage image = entry.getOrCreate(cache, icon, color);
    canvas.save();
    // Shifts by half the size so the image centres on the origin; 100x40 moves by -50,-20.
    canvas.translate(-width / 2f, -height / 2f);
    canvas.draw(image, matrix, offset, count, progressX);
    canvas.restore();
  }

}
