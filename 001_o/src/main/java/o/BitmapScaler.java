package o;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;

/**
 * Static Bitmap helpers. The main one resizes in steps of at most 2x per direction.
 */
public final class BitmapScaler {
    private BitmapScaler() {}

    public static void setHasMipMap(Bitmap bitmap, boolean hasMipMap) {
        bitmap.setHasMipMap(hasMipMap);
    }

    public static boolean hasMipMap(Bitmap bitmap) {
        return bitmap.hasMipMap();
    }

    /**
     * Returns the size of the allocated memory used to store this bitmap's pixels.
     */
    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * Resample {@code srcRect} within {@code srcBm} into a {@link Bitmap} of
     * size {@code dstW x dstH}.
     * <p>
     * This method will throw if {@code srcRect} is not contained within
     * {@code srcBm}, or if {@code dstW} or {@code dstH} is &le; 0.
     * <p>
     * The bitmap is resized iteratively in steps of at most 2x in size.
     *
     * @param pixelsAre565 whether the intermediate steps are done in linear sRGB
     *                     using RGBA_F16 bitmaps
     */
    public static Bitmap scaleBitmap(Bitmap srcBm, int dstW, int dstH, Rect srcRect,
                                     boolean pixelsAre565) {

        if (dstW <= 0 || dstH <= 0) {
            throw new IllegalArgumentException("dstW and dstH must be > 0!");
        }

        // A null srcRect means the whole source bitmap.
        if (srcRect != null && (srcRect.isEmpty()
                || srcRect.left < 0 || srcRect.right > srcBm.getWidth()
                || srcRect.top < 0 || srcRect.bottom > srcBm.getHeight())) {
            throw new IllegalArgumentException("srcRect must be contained by srcBm!");
        }

        // starts as a drawable (non-hardware) source, later holds the scratch buffer of each step
        Bitmap destBitmap = Allocator.copyIfHardware(srcBm);

        int origSrcWidth = srcRect != null ? srcRect.width() : srcBm.getWidth();
        int origSrcHeight = srcRect != null ? srcRect.height() : srcBm.getHeight();

        float xScale = dstW / (float) origSrcWidth;
        float yScale = dstH / (float) origSrcHeight;
        int srcX = srcRect != null ? srcRect.left : 0;
        int srcY = srcRect != null ? srcRect.top : 0;
        // Same size and no offset needs no drawing. The result is the source itself, or its
        // software copy when the source was a hardware bitmap.
        if (srcX == 0 && srcY == 0 && dstW == srcBm.getWidth() && dstH == srcBm.getHeight()) {
            // avoid handing the caller's own mutable bitmap back
            if (srcBm.isMutable() && srcBm == destBitmap) {
                return srcBm.copy(srcBm.getConfig(), true);
            }
            return destBitmap;
        }

        // Paint to use for scaling
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setFilterBitmap(true);
        PaintHelper.setSrcBlend(p);

        // same size: only a crop is needed
        if (origSrcWidth == dstW && origSrcHeight == dstH) {
            Bitmap result = Bitmap.createBitmap(
                    dstW, dstH, destBitmap.getConfig());
            Canvas cv = new Canvas(result);
            cv.drawBitmap(destBitmap, -srcX, -srcY, p);
            return result;
        }

        // number of halving/doubling steps in each direction
        double inverseScaleSteps = Math.log(2d);
        double d1;
        // This is log2 of the scale, rounded away from zero. For example, xScale 3 gives
        // ceil(1.58) = 2 enlarging steps, xScale 0.3 gives floor(-1.74) = -2 shrinking steps, and
        // exactly 1 gives 0.
        if (xScale > 1.0f) {
            d1 = Math.ceil(Math.log(xScale) /
                    inverseScaleSteps);
        } else {
            d1 = Math.floor(Math.log(xScale) /
                    inverseScaleSteps);
        }
        int stepsWidth = (int) (d1);
        int stepsHeight;
        if (yScale > 1.0f) {
            stepsHeight = (int) Math.ceil(Math.log(yScale) /
                    inverseScaleSteps);
        } else {
            stepsHeight = (int) Math.floor(Math.log(yScale) /
                    inverseScaleSteps);
        }

        int startStep;
        Bitmap lastBitmap;
        // The copy into the linear RGBA_F16 buffer already performs the first step, so startStep
        // is 1. The offset is dropped because the copy starts at 0,0.
        if (pixelsAre565 && !Allocator.isRgbaF16(srcBm)) {
            // first move the source into a linear RGBA_F16 intermediate
            lastBitmap = Allocator.create(
                    stepsWidth > 0 ? stepDimension(origSrcWidth, dstW, 1, stepsWidth) : origSrcWidth,
                    stepsHeight > 0 ? stepDimension(origSrcHeight, dstH, 1, stepsHeight) : origSrcHeight,
                    srcBm, true);
            new Canvas(lastBitmap).drawBitmap(destBitmap, -srcX, -srcY, p);
            startStep = 1;
            srcY = 0;
            srcX = 0;
        } else {
            startStep = 0;
            lastBitmap = destBitmap;
            destBitmap = null;
        }

        Rect srcR = new Rect(srcX, srcY, srcX + origSrcWidth, srcY + origSrcHeight);
        Rect destR = new Rect();
        int currentStepWidth = stepsWidth;
        int currentStepHeight = stepsHeight;
        // Each pass draws lastBitmap into destBitmap and then swaps them, so two buffers take
        // turns as source and target.
        while (currentStepWidth != 0 || currentStepHeight != 0) {
            // both step counters approach zero
            if (currentStepWidth < 0) {
                currentStepWidth++;
            } else if (currentStepWidth > 0) {
                currentStepWidth--;
            }
            if (currentStepHeight < 0) {
                currentStepHeight++;
            } else if (currentStepHeight > 0) {
                currentStepHeight--;
            }
            destR.set(0, 0,
                    stepDimension(origSrcWidth, dstW, currentStepWidth, stepsWidth),
                    stepDimension(origSrcHeight, dstH, currentStepHeight, stepsHeight));

            boolean finalStep = currentStepWidth == 0 && currentStepHeight == 0;
            boolean lastBitmapIsDestSize = destBitmap != null &&
                    destBitmap.getWidth() == dstW && destBitmap.getHeight() == dstH;
            // A new buffer is needed when none exists yet, when it is the caller's source, when it
            // has the wrong format for linear steps, or when the final step needs an exact-size
            // result.
            if (destBitmap == null || destBitmap == srcBm
                    || pixelsAre565 && !Allocator.isRgbaF16(destBitmap)
                    || finalStep && (!lastBitmapIsDestSize || startStep != 0)) {
                // the scratch buffer can't be reused, so replace it
                if (destBitmap != srcBm && destBitmap != null) {
                    destBitmap.recycle();
                }
                // When enlarging, the buffer is sized for the largest step it will hold, so later
                // steps can reuse it. When shrinking, this step's size is already the largest
                // still needed.
                destBitmap = Allocator.create(
                        stepDimension(origSrcWidth, dstW, currentStepWidth > 0 ? startStep : currentStepWidth,
                                stepsWidth),
                        stepDimension(origSrcHeight, dstH, currentStepHeight > 0 ? startStep : currentStepHeight,
                                stepsHeight),
                        srcBm, pixelsAre565 && !finalStep);
            }

            Canvas cv = new Canvas(destBitmap);
            Bitmap drawSource = lastBitmap;
            // Only the srcR part is drawn, because a reused buffer can be larger than the area in
            // use.
            cv.drawBitmap(drawSource, srcR, destR, p);

            // set up srcR for the next step and swap the buffers
            srcR.set(destR);
            lastBitmap = destBitmap;
            destBitmap = drawSource;
        }

        // The spare scratch buffer is freed, but the caller's bitmap is never recycled.
        if (destBitmap != srcBm && destBitmap != null) {
            destBitmap.recycle();
        }

        return lastBitmap;
    }

    static class PaintHelper {
        private PaintHelper() {
        }

        /**
         * Sets the paint's blend mode to SRC.
         */
        static void setSrcBlend(Paint paint) {
            paint.setBlendMode(BlendMode.SRC);
        }
    }

    static class Allocator {
        private Allocator() {
        }

        static Bitmap create(int width, int height, Bitmap srcBm, boolean ditherAndPremult) {
            Bitmap.Config scaledConfig = srcBm.getConfig();
            ColorSpace outColorSpace = srcBm.getColorSpace();
            ColorSpace srgbLinear = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);

            // linear intermediates use RGBA_F16 in extended linear sRGB
            if (ditherAndPremult && !srcBm.getColorSpace().equals(srgbLinear)) {
                scaledConfig = Bitmap.Config.RGBA_F16;
                outColorSpace = srgbLinear;
            } else if (srcBm.getConfig() == Bitmap.Config.HARDWARE) {
                Bitmap.Config fallbackConfig = Bitmap.Config.ARGB_8888;
                scaledConfig = ConfigHelper.configFor(srcBm);
            }

            return Bitmap.createBitmap(width, height, scaledConfig, srcBm.hasAlpha(),
                    outColorSpace);
        }

        static boolean isRgbaF16(Bitmap bitmap) {
            ColorSpace srgbLinear = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);

            return bitmap.getConfig() == Bitmap.Config.RGBA_F16 &&
                            bitmap.getColorSpace().equals(srgbLinear);
        }

        /**
         * Returns a mutable software copy of a hardware bitmap, otherwise the bitmap itself.
         */
        static Bitmap copyIfHardware(Bitmap src) {
            if (src.getConfig() == Bitmap.Config.HARDWARE) {
                Bitmap.Config fallbackConfig = Bitmap.Config.ARGB_8888;
                src = src.copy(ConfigHelper.configFor(src), true);
            }
            return src;
        }
    }

    static class ConfigHelper {
        private ConfigHelper() {
        }

        /**
         * Returns RGBA_F16 for a half-float hardware buffer, else ARGB_8888.
         */
        static Bitmap.Config configFor(Bitmap srcBm) {
            if (srcBm.getHardwareBuffer().getFormat() == HardwareBuffer.RGBA_FP16) {
                return Bitmap.Config.RGBA_F16;
            }

            return Bitmap.Config.ARGB_8888;
        }
    }

    /**
     * Computes one of the intermediate dimensions when doing step-resize.
     * During the final step, this will return the exact dest dimension.
     *
     * @param orig the original source size (e.g. 400)
     * @param dest the final desired dest size (e.g. 100)
     * @param currentStep the remaining step count; positive when enlarging,
     *                    negative when shrinking, 0 on the final step
     * @param totalSteps the total number of steps
     */
    static int stepDimension(int orig, int dest, int currentStep, int totalSteps) {
        // For orig 100, dest 400, totalSteps 2: step 1 gives 100 << 1 = 200 and step 0 gives 400.
        // When shrinking to 100, step -2 gives 100 << 1 = 200.
        if (currentStep == 0) {
            return dest;
        } else if (currentStep > 0) {
            return orig << (totalSteps - currentStep);
        } else {
            // currentStep is < 0
            return dest << (-currentStep - 1);
        }
    }
}
