/*
 * Scales a bitmap down to a quarter of its width and height, but switches to a size-limited ratio
 * when either quarter side would fall below the configured minimum. The transform method gets the
 * target size from computeTargetSize and then builds a filtered scaled copy.
 */
package o;

import android.graphics.Bitmap;

import kotlin.Pair;

public final class BitmapTransformation implements BitmapTransform {

    private final int maxSize;

    public BitmapTransformation(int i) {
        this.maxSize = i;
    }

    // Default-argument constructor: bit 0 of the mask selects the default size of 400
    public BitmapTransformation(int i, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 400 : i);
    }

    @Override // o.BitmapTransform
    public Bitmap transform(Bitmap bitmap) {
        NullChecks.checkParameterNotNull(bitmap, "");
        Pair<Integer, Integer> targetSize = computeTargetSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetSize.getFirst().intValue(), targetSize.getSecond().intValue(), true);
        NullChecks.checkValueNotNull(scaledBitmap, "");
        return scaledBitmap;
    }

    private final Pair<Integer, Integer> computeTargetSize(int i, int i2) {
        // With maxSize 400, a 2000x1600 bitmap gives quarters of 500x400; neither is below 400, so
        // the result is 500x400.
        double d = i * 0.25d;
        double d2 = i2 * 0.25d;
        int i3 = this.maxSize;
        if (d < i3 || d2 < i3) {
            // Both sides are multiplied by the same factor, and the casts truncate any fractional
            // pixels.
            double ratio = (double) i3 / ScaleCalculator.ratio(i, i2);
            d = i * ratio;
            d2 = i2 * ratio;
        }
        return PairFactory.of(Integer.valueOf((int) d), Integer.valueOf((int) d2));
    }
}
