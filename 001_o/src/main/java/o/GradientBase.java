/*
 * Holds a gradient's start position, smooth flag and weighted stops. From the stops it precomputes
 * their total weight and a 256-pixel strip bitmap. That work happens only when there are at least
 * two stops; otherwise hasStops is false, the weight is 0 and the bitmap holder is null. Equality
 * and hashing use only the start position, the flag and the stops, since the weight and bitmap are
 * derived from them.
 */
package o;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Base for gradients defined by a start position and weighted stops.
 */
public abstract class GradientBase extends AbstractShape implements GradientShape {
  public final BitmapHolder bitmapHolder;
  public final float totalWeight;
  private final boolean stopsValid;
  private final float startX;
  private final boolean smooth;
  private final float[] stops;

  GradientBase(GradientDef gradientDef) {
    this.startX = gradientDef.startX;
    this.smooth = gradientDef.smooth;
    this.stops = gradientDef.stops;
    // A null stops array or one with fewer than two entries makes the gradient stopless.
    stopsValid = stops != null && stops.length >= 2;
    if (stopsValid) {
      totalWeight = sum(stops);
      bitmapHolder = new BitmapHolder(createBitmap(stops, totalWeight));
    } else {
      totalWeight = 0;
      bitmapHolder = null;
    }
  }

  private static float sum(float[] ar) {
    float sum = 0;
    for (float x : ar) {
      sum += x;
    }
    return sum;
  }

  @Override
  public final boolean isSmooth() {
    return this.smooth;
  }

  @Override
  public final float getStartX() {
    return this.startX;
  }

  @Override
  public final boolean hasStops() {
    return stopsValid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GradientBase that = (GradientBase) o;
    if (Float.compare(that.startX, startX) != 0) return false;
    if (smooth != that.smooth) return false;
    return Arrays.equals(stops, that.stops);
  }

  @Override
  public int hashCode() {
    // Leaves +0.0f as 0, so the hash agrees with Float.compare in equals, which tells +0.0f and
    // -0.0f apart.
    int result = (startX != +0.0f ? Float.floatToIntBits(startX) : 0);
    result = 31 * result + (smooth ? 1 : 0);
    result = 31 * result + Arrays.hashCode(stops);
    return result;
  }

  // Builds a 256x1 strip that switches between opaque white and transparent at each stop.
  private static Bitmap createBitmap(float[] stops, float totalWeight) {
    final int width = 256;
    final int[] limits = new int[stops.length];
    float sumWeight = 0;
    int i = 0;
    for (float w : stops) {
      sumWeight += w;
      // Each limit is the running weight's share of 256. For stops {1,1,2} with total 4, the
      // limits are 64, 128 and 256.
      int x = (int) (width * (sumWeight / totalWeight));
      limits[i] = x;
      i++;
    }
    int[] pixels = new int[width];
    i = 0;
    boolean yellow = true;
    for (int x = 0; x < width; ++x) {
      // The pixel colour flips at each limit. With limits 64, 128 and 256, pixels 0 to 63 are
      // white, 64 to 127 are transparent and 128 to 255 are white; the last limit, 256, is never
      // reached.
      if (x == limits[i]) {
        yellow = !yellow;
        i++;
      }
      if (yellow) {
        pixels[x] = 0xffffffff;  // white
      } else {
        pixels[x] = 0x00000000;  // transparent black
      }
    }
    return Bitmap.createBitmap(pixels,
        /* width= */ width,
        /* height= */ 1,
        Bitmap.Config.ARGB_8888);
  }

  @Override
  public void recycle() {
  }
}
