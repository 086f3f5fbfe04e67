/*
 * Captures the activity's window into a bitmap asynchronously, hiding the listed views while the
 * copy is taken. The bitmap is allocated on the background scheduler. The chain then switches to
 * the main scheduler to hide the ignored views and record their old visibility, and returns to the
 * background to request a PixelCopy into the bitmap. When the copy finishes, the bitmap may be
 * saved, the views are restored and the bitmap or an error is emitted; each outcome of
 * requestPixelCopy restores the views.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ScreenshotCapture {
    public static AsyncValue captureScreenshot(final Activity activity, final int[] ignoredViews) {
        return AsyncValue
                .create(resource -> {
                    final ScreenMetrics screenMetrics = new ScreenMetrics(activity);
                    try {
                        // Widening to long keeps the pixel count, and the later times-four, from
                        // overflowing int; for example 1080 by 2400 gives 2,592,000 pixels, or
                        // 10,368,000 bytes in ARGB_8888, which must be below the available memory
                        // or RGB_565 at half the size is used.
                        long screenSize = (long) screenMetrics.width * (long) screenMetrics.height;
                        Bitmap bitmap;
                        // ARGB_8888 takes 4 bytes per pixel; fall back to RGB_565 when memory is short
                        if (screenSize * 4 < DeviceMemory.getAvailableMemory(activity)) {
                            bitmap = Bitmap.createBitmap(screenMetrics.width, screenMetrics.height, Bitmap.Config.ARGB_8888);
                        } else {
                            bitmap = Bitmap.createBitmap(screenMetrics.width, screenMetrics.height, Bitmap.Config.RGB_565);
                        }
                        resource.onSuccess(bitmap);
                    } catch (IllegalArgumentException | OutOfMemoryError e2) {
                        SdkLogger.logException("IBG-Core", "Something went wrong while capturing " + e2.getMessage(), e2);
                        resource.onError(e2);
                    }
                })
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .map(bitmap -> captureWithHiddenViews(activity, ignoredViews, (Bitmap) bitmap))
                .observeOn(BackgroundScheduler.get())
                .flatMap(pixelCopyMapper(activity));
    }

    private static SourceMapper pixelCopyMapper(final Activity activity) {
        return pair -> copyPixels(activity, (Pair) pair);
    }

    private static ValueSource copyPixels(Activity activity, Pair pair) {
        return AsyncValue
                .create(
                        resource -> requestPixelCopy(pair, activity, resource));
    }

    private static void requestPixelCopy(Pair pair, Activity activity, ValueEmitter resource) {
        final Bitmap captured = (Bitmap) pair.first;
        final HashMap visibilityViewMap = (HashMap) pair.second;
        try {
            PixelCopy.request(activity.getWindow(),
                    captured,
                    copyResult -> {
                        // The views are restored before the bitmap is emitted; on failure the
                        // bitmap is recycled and never emitted.
                        if (copyResult == PixelCopy.SUCCESS) {
                            if (ObjectIdValueProperty.getInstance().isScreenshotSavingEnabled()) {
                                saveScreenshot(activity, copyResult, captured);
                            }
                            restoreViews(visibilityViewMap);
                            resource.onSuccess(captured);
                        } else {
                            captured.recycle();
                            String errorLog = ("Something went wrong while capturing screenshot using PixelCopy.request resultCode: " + copyResult);
                            SdkLogger.logError("IBG-Core", errorLog);
                            resource.onError(new java.lang.Exception(errorLog));
                            restoreViews(visibilityViewMap);
                        }
                    },
                    HandlerProvider.get());
        } catch (OutOfMemoryError | java.lang.Exception e2) {
            // The label is only passed when the throwable has a message.
            ExceptionLogger.log(e2, e2.getMessage() != null ? "Something went wrong while capturing " : "");
            resource.onError(e2);
            restoreViews(visibilityViewMap);
        }
    }

    private static Pair captureWithHiddenViews(Activity activity, int[] ignoredViews, Bitmap bitmap) {
        try {
            HashMap hiddenViews = hideViews(activity, ignoredViews);
            return new Pair<>(bitmap, hiddenViews);
        } catch (OutOfMemoryError | java.lang.Exception e2) {
            ExceptionLogger.log(e2, e2.getMessage() != null ? "Something went wrong while hide Ignored Views " : "");
            return new Pair<>(bitmap, new HashMap());
        }
    }

    /**
     * Visibility is set through UiThreadRunner because this is reached from the PixelCopy callback
     * or from a catch on another thread.
     */
    static void restoreViews(final HashMap viewsVisibility) {
        UiThreadRunner.run(
                () -> {
                    setViewsVisibility(viewsVisibility);
                }
        );
    }

    /**
     * Returns each found view mapped to its previous visibility; a null activity or null id array
     * gives an empty map, and ids with no view are skipped.
     */
    private static HashMap hideViews(Activity activity, int[] ignoredViews) {
        HashMap viewsVisibility = new HashMap<>();
        if (activity == null) {
            return viewsVisibility;
        }
        if (ignoredViews != null) {
            for (int viewId : ignoredViews) {
                View view = activity.findViewById(viewId);
                if (view != null) {
                    viewsVisibility.put(view, view.getVisibility());
                    view.setVisibility(View.GONE);
                }
            }
            return viewsVisibility;
        }
        return viewsVisibility;
    }

    private static void setViewsVisibility(HashMap viewsVisibility) {
        if (viewsVisibility == null || viewsVisibility.size() == 0) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) viewsVisibility.entrySet()) {
            ((View) entry.getKey()).setVisibility((Integer) entry.getValue());
        }
    }

    static void saveScreenshot(Activity activity, int copyResult, Bitmap captured) {
        ScreenshotSaver.save(activity, captured);
    }
}
