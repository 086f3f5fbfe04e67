/*
 * capture first checks that there is an activity and enough memory. captureAndMask then asks the
 * regions provider for a Future of rectangles and the screenshot taker for a bitmap, giving the
 * taker a wrapping callback. When the bitmap arrives, the wrapper waits on the Future, paints the
 * rectangles through maskBitmap and applyMasks, and holds the outcome in a kotlin Result. A
 * masking failure is reported and logged before the outer callback sees it, while a failure from
 * the taker itself is forwarded unchanged.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Result;

/**
 * Takes a screenshot of the current activity and paints the mask regions over it before handing it
 * to the callback.
 */
public final class MaskingScreenshotCapturer implements ScreenshotCaptor {

    private final ScreenshotCapture.Callback callback;

    private final ActivitySource imageSource;

    private final ScreenshotTaker presenter;

    private final MaskRegionsProvider bitmapProvider;

    public MaskingScreenshotCapturer(ScreenshotCapture.Callback captureCallback, ActivitySource activitySource, ScreenshotTaker screenshotTaker, MaskRegionsProvider maskRegionsProvider) {
        // Each check throws on a null argument, so once construction succeeds none of the four
        // fields is null.
        Intrinsics.checkNotNullParameter(captureCallback, "");
        Intrinsics.checkNotNullParameter(activitySource, "");
        Intrinsics.checkNotNullParameter(screenshotTaker, "");
        Intrinsics.checkNotNullParameter(maskRegionsProvider, "");
        this.callback = captureCallback;
        this.imageSource = activitySource;
        this.presenter = screenshotTaker;
        this.bitmapProvider = maskRegionsProvider;
    }

    @Override
    public void capture() {
        Activity activity = this.getActivitySource().getActivity();
        // With no activity there is nothing to capture, so the callback fails at once.
        if (activity == null) {
            getCallback().onCaptureFailed(new Exception("Can't capture screenshot due to null activity"));
            return;
        }
        // Under low memory, capture is skipped. The failure and toast are already handled inside
        // the check.
        if (!isLowMemory(activity, getCallback())) {
            SdkLogger.logVerbose("IBG-Core", "start capture screenshot");
            captureAndMask(activity);
        }
    }

    @Override
    public ScreenshotCapture.Callback getCallback() {
        return this.callback;
    }

    @Override
    public ActivitySource getActivitySource() {
        return this.imageSource;
    }

    /**
     * Returning true means the callback has already failed, so capture must not report the failure
     * a second time.
     */
    private final boolean isLowMemory(Activity activity, ScreenshotCapture.Callback captureCallback) {
        if (!MemoryUtils.isLowMemory(activity)) {
            return false;
        }
        SdkLogger.logError("IBG-Core", "Couldn't take initial screenshot due to low memory");
        captureCallback.onCaptureFailed(new com.instabug.library.internal.utils.memory.b("Your activity is currently in low memory"));
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, LocalizedStrings.getString(InternalCore.getLocale(activity), com.instabug.library.R.string.instabug_str_capturing_screenshot_error, activity), 0).show();
        return true;
    }

    private final void captureAndMask(Activity activity) {
        // The mask regions are requested before the screenshot is taken, so both can be prepared
        // at the same time. The future is only waited on once the bitmap arrives.
        Future regions = bitmapProvider.getRegions(activity);
        // The wrapping callback holds the Future, so the taker never sees the mask regions.
        presenter.takeScreenshot(activity, createMaskCallback(regions));
    }

    private final ScreenshotCapture.Callback createMaskCallback(final Future maskRegions) {
        return new ScreenshotCapture.Callback() {

            @Override
            public void onCaptured(Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(bitmap, "");
                Future regions = maskRegions;
                Object result;
                // Any Throwable is caught here, including the ExecutionException,
                // InterruptedException or CancellationException that Future.get can throw, and
                // turned into a failed Result.
                try {
                    Result.Companion companion = Result.Companion;
                    // This blocks the calling thread until the regions are ready. A null list
                    // fails the check below and is treated like any other masking error.
                    Object obj = regions.get();
                    Intrinsics.checkNotNullExpressionValue(obj, "");
                    // The elements are cast to Rect only during drawing. A non-Rect element throws
                    // ClassCastException and ends as a failure.
                    List list = (List) obj;
                    result = (maskBitmap(MaskingScreenshotCapturer.this, bitmap, list));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(th));
                }
                // The exception is read twice from the same Result, once for reporting here and
                // once below for the callback, so both steps see the same object.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    String message = ErrorMessages.build("couldn't mask bitmap", error);
                    InternalCore.reportError(error, message);
                    SdkLogger.logException("IBG-Core", message, error);
                }
                // On failure, the error is reported and logged first and only then passed to the
                // callback. Exactly one of onCaptureFailed or onCaptured runs.
                ScreenshotCapture.Callback failureCallback = MaskingScreenshotCapturer.this.getCallback();
                Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (failure != null) {
                    failureCallback.onCaptureFailed(failure);
                }
                ScreenshotCapture.Callback successCallback = MaskingScreenshotCapturer.this.getCallback();
                if (!(result instanceof Result.Failure)) {
                    // The bitmap handed on is the same object the taker captured, now painted over
                    // in place.
                    successCallback.onCaptured((Bitmap) result);
                }
            }


            @Override
            public void onCaptureFailed(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                MaskingScreenshotCapturer.this.getCallback().onCaptureFailed(th);
            }
        };
    }

    /**
     * Draws every Rect directly onto the given bitmap with a default Paint, which fills in opaque
     * black. The bitmap must be mutable, or Canvas throws IllegalStateException, which surfaces as
     * a capture failure. An empty list returns the bitmap unchanged.
     */
    private final Bitmap applyMasks(Bitmap bitmap, List list) {
        // A Canvas built on the bitmap draws into its pixels directly, so no copy is made.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Drawing outside the bitmap's bounds is clipped. A null element makes drawRect throw,
            // and the capture ends as a failure.
            canvas.drawRect((Rect) iterator.next(), paint);
        }
        return bitmap;
    }

    /**
     * A static entry point that lets the anonymous callback reach applyMasks.
     */
    public static final Bitmap maskBitmap(MaskingScreenshotCapturer screenCaptureManager, Bitmap bitmap, List masks) {
        return screenCaptureManager.applyMasks(bitmap, masks);
    }
}
